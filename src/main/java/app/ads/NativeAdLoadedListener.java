/*
 * Adds each native ad delivered by the loader to NativeAdManager's pool and then notifies every
 * registered callback; each callback gets a random pick from the pool, not necessarily this ad.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final Activity activity;

    public NativeAdLoadedListener(final NativeAdManager holder,
                                  final Activity activity) {
        manager = holder;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        manager.loadedAds.add(nativeAd);
        NativeAdManager.notifyCallbacks(manager);
    }
}
