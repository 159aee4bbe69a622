package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.util2.AppUtils;

import java.util.Calendar;

public class InterstitialManager {

    public f.c.b.a.a.a0.a ad;

    public long loadTime;

    public String tag = InterstitialManager.class.getSimpleName();

    /**
     * The first load starts here, so showAd only logs until that load completes.
     */
    public InterstitialManager(Context context) {
        f.c.b.a.a.f_2.a builder = new f.c.b.a.a.f_2.a();
        f.c.b.a.a.a0.a.a(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new f.c.b.a.a.f_2(builder),
                new InterstitialLoadCallback(this, context));
    }

    public void showAd(Activity activity) {
        if (ad != null) {
            Calendar minDate = AppUtils.minDate;
            // Show only once 50 seconds have passed since the previous ad was dismissed.
            if (System.currentTimeMillis() - loadTime >= 50000L) {
                ad.d(activity);
                return;
            }
        }
        Log.d(tag, "The interstitial ad wasn't ready yet.");
    }
}
