/*
 * Holds the current interstitial and starts loading one in its constructor; the load callback
 * fills ad later, so showAd called before then only logs. showAd shows the ad when one is present
 * and at least 50,000 ms have passed since loadTime, which is set on each dismissal.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.util2.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;

public class InterstitialManager {

    public InterstitialAd ad;

    public long loadTime;

    public String tag = InterstitialManager.class.getSimpleName();

    public InterstitialManager(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(builder),
                new InterstitialLoadCallback(this, context));
    }

    public void showAd(Activity activity) {
        if (ad != null) {
            Calendar minDate = AppUtils.minDate;
            // Show only once 50 seconds have passed since the previous ad was dismissed.
            if (System.currentTimeMillis() - loadTime >= 50000L) {
                ad.show(activity);
                return;
            }
        }
        Log.d(tag, "The interstitial ad wasn't ready yet.");
    }
}
