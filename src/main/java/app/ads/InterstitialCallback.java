/*
 * Handles the full-screen lifecycle of an interstitial shown by InterstitialManager, reaching the
 * manager and context through the InterstitialLoadCallback that created it. On dismissal it clears
 * the spent ad, stamps loadTime and starts a new load, whose callback attaches a fresh instance of
 * this class to the next ad. A failed show clears the ad without starting a new load.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback manager;

    public InterstitialCallback(final InterstitialLoadCallback manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        manager.manager.ad = null;
        Log.d(manager.manager.tag, "The ad was dismissed.");
        // Stamping here rather than when a load completes makes showAd's 50-second gap count from
        // the moment the user closed the previous ad.
        manager.manager.loadTime = System.currentTimeMillis();
        // Load the next interstitial ad.
        InterstitialManager interstitialManager = manager.manager;
        Context context = manager.context;
        AdRequest.Builder builder = new AdRequest.Builder();
        // The new InterstitialLoadCallback targets the same manager, so the next ad replaces the
        // null stored above once it arrives.
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(builder),
                new InterstitialLoadCallback(interstitialManager, context));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        manager.manager.ad = null;
        Log.d(manager.manager.tag, "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d(manager.manager.tag, "The ad was shown.");
    }
}
