/*
 * Receives the result of an interstitial load and stores it in the shared InterstitialManager.ad
 * field, or null on failure. On success it attaches an InterstitialCallback built from itself,
 * which is how that callback later reaches the manager and context to load the next ad.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialManager manager;
    public final Context context;

    public InterstitialLoadCallback(InterstitialManager manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        manager.ad = interstitialAd;
        Log.i(manager.tag, "onAdLoaded");
        manager.ad.setFullScreenContentCallback(new InterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.e(manager.tag, loadAdError.getMessage());
        manager.ad = null;
    }
}
