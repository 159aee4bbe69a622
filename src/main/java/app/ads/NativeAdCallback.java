/*
 * Receives a native ad picked at random from NativeAdManager's loaded pool.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onNativeAdReady(NativeAd ad);
}
