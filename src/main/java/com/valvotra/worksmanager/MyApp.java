package com.valvotra.worksmanager;

import android.app.Activity;
import android.app.Application;

import com.valvotra.worksmanager.ads.AppOpenManager;

import app.MyAppCallback;
import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import f.c.b.a.a.c0.b;
import f.c.b.a.a.o;

public class MyApp extends Application {

    public static final int DEFAULT_VALUE = 0;
    private final String TAG = getClass().getSimpleName();

    public AppOpenManager appOpenManager;
    public InterstitialManager interstitialAdManager;
    public NativeAdManager adConfig;
    public long lastForegroundTime = DEFAULT_VALUE;

    /**
     * Returns null when no native ad manager is set. Callers check for null before building a
     * native ad.
     */
    public b getAdData() {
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
        o.j(this, MyAppCallback.INSTANCE);
    }
}
