// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// z.a: AppOpenAd, with the same shape as the interstitial a0.a. a(...) is load: its callback
// always gets a no-fill LoadAdError, asynchronously on the main looper, so no AppOpenAd is ever
// made. b(l) sets the full-screen callback, d(activity) shows the ad.
package f.c.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.c.b.a.a.f_2;
import f.c.b.a.a.l;
import f.c.b.a.a.m;
import f.c.b.a.a.o;

public abstract class a {
    /** APP_OPEN_AD_ORIENTATION_PORTRAIT */
    public static final int ORIENTATION_PORTRAIT = 1;

    public static void a(Context context, String adUnitId, f_2 request, int orientation,
            final b loadCallback) {
        o.f(context, "Context cannot be null.");
        o.f(adUnitId, "AdUnitId cannot be null.");
        o.f(request, "AdRequest cannot be null.");
        o.f(loadCallback, "LoadCallback cannot be null.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.a(m.noFill());
            }
        });
    }

    public abstract void b(l callback);

    public abstract void d(Activity activity);
}
