/*
 * Application object that starts the Mobile Ads SDK at launch and holds the ad managers that the
 * activities read through getApplicationContext().
 */
package com.valvotra.worksmanager;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valvotra.worksmanager.ads.AppOpenManager;

import app.MyAppCallback;
import app.ads.InterstitialManager;
import app.ads.NativeAdManager;

public class MyApp extends Application {

    public static final int DEFAULT_VALUE = 0;
    private final String TAG = getClass().getSimpleName();

    public AppOpenManager appOpenManager;
    public InterstitialManager interstitialAdManager;
    public NativeAdManager adConfig;
    public long lastForegroundTime = DEFAULT_VALUE;

    /**
     * Returns null until adConfig is set; after that, which native ad comes back is decided by
     * NativeAdManager.
     */
    public NativeAd getAdData() {
        if (adConfig == null) return null;
        return adConfig.getRandomNativeAd();
    }

    public void showAd(Activity activity) {
        if (interstitialAdManager != null) {
            interstitialAdManager.showAd(activity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, MyAppCallback.INSTANCE);
    }
}
