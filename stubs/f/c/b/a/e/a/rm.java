// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// rm: turns an ad request into what the loader takes (a, the shared instance). The stand-in's
// loader takes the request itself.
package f.c.b.a.e.a;

import android.content.Context;

import f.c.b.a.a.o;

public class rm {
    public static final rm a = new rm();

    public bq a(Context context, bq request) {
        o.f(context, "context cannot be null");
        return request;
    }
}
