package com.valvotra.worksmanager.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valvotra.worksmanager.MyApp;

import app.ads.AppOpenCallback;

/**
 * Loads an app-open ad as soon as it is built and shows it, through an AppOpenCallback, when the
 * app comes back to the front: an activity starts while none was started, after the app had gone
 * to the background. With no ad loaded, or one already showing, it loads instead of showing.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static boolean isAdShowing = false;

    public String tag = AppOpenManager.class.getSimpleName();

    public final MyApp myApplication;

    public AppOpenAd appOpenAd;

    public boolean isLoadingAd;

    /** Started and not yet stopped activities. */
    public int startedActivities;

    /** Set when the last started activity stops (not for a configuration change). */
    public boolean inBackground;

    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(myApplication, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new LoadCallback(this));
    }

    public void showAdIfAvailable(Activity activity) {
        if (!isAdShowing && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && inBackground) {
            inBackground = false;
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Keeps a loaded ad for the next return to the front; a failed load leaves none. */
    public static class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenManager manager;

        public LoadCallback(AppOpenManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            manager.isLoadingAd = false;
            manager.appOpenAd = appOpenAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            manager.isLoadingAd = false;
            Log.d(manager.tag, "The app open ad failed to load: " + loadAdError.getMessage());
        }
    }
}
