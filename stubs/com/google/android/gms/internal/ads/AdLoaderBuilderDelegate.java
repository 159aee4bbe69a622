// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The ad loader builder the SDK keeps behind AdLoader.Builder; build() makes the loader.
package com.google.android.gms.internal.ads;

public class AdLoaderBuilderDelegate {
    public OnNativeAdLoadedListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;
    public NativeAdOptionsParcel nativeAdOptions;

    public void setNativeAdLoadedListener(OnNativeAdLoadedListenerWrapper listener) {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) {
        this.adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) {
        this.nativeAdOptions = options;
    }

    public AdLoaderDelegate build() {
        return new AdLoaderDelegate(this);
    }
}
