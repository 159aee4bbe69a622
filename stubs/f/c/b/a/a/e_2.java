// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// e_2: AdLoader (b its context, c the loader that runs the loads, a_4 the request converter).
package f.c.b.a.a;

import android.content.Context;

import f.c.b.a.e.a.nq;
import f.c.b.a.e.a.rm;

public class e_2 {
    public final Context b;
    public final nq c;
    public final rm a_4;

    public e_2(Context context, nq loader, rm converter) {
        this.b = context;
        this.c = loader;
        this.a_4 = converter;
    }
}
