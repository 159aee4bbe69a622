// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// nq: the ad loader of a builder. Z3(request, count) loads; e() tells whether a load is running.
// Every load ends with no fill, told to the builder's AdListener asynchronously on the main
// looper, after the loader has stopped loading.
package f.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

import f.c.b.a.a.m;

public class nq {
    public final ho builder;
    private boolean loading;

    public nq(ho builder) {
        this.builder = builder;
    }

    public boolean e() {
        return loading;
    }

    public void Z3(bq request, int count) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                km listener = builder.adListener;
                if (listener != null) {
                    listener.a.c(m.noFill());
                }
            }
        });
    }
}
