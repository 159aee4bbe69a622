// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// ln: makes the ad loader builder for one ad unit; d(context, false) returns it.
package f.c.b.a.e.a;

import android.content.Context;

import f.c.b.a.a.o;

public class ln {

    public ln(on clientApi, Context context, String adUnitId, x10 adapterCreator) {
        o.f(context, "context cannot be null");
        o.f(adUnitId, "adUnitID cannot be null");
    }

    public ho d(Context context, boolean remote) {
        return new ho();
    }
}
