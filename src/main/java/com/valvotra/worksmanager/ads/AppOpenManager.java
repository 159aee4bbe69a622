package com.valvotra.worksmanager.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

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

    public f.c.b.a.a.z.a appOpenAd;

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
        f.c.b.a.a.f_2 request = new f.c.b.a.a.f_2(new f.c.b.a.a.f_2.a());
        f.c.b.a.a.z.a.a(myApplication, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                f.c.b.a.a.z.a.ORIENTATION_PORTRAIT, new LoadCallback(this));
    }

    public void showAdIfAvailable(Activity activity) {
        if (!isAdShowing && appOpenAd != null) {
            appOpenAd.b(new AppOpenCallback(this));
            appOpenAd.d(activity);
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
    public static class LoadCallback extends f.c.b.a.a.z.b {
        public final AppOpenManager manager;

        public LoadCallback(AppOpenManager manager) {
            this.manager = manager;
        }

        @Override
        public void b(Object appOpenAd) {
            manager.isLoadingAd = false;
            manager.appOpenAd = (f.c.b.a.a.z.a) appOpenAd;
        }

        @Override
        public void a(f.c.b.a.a.m loadAdError) {
            manager.isLoadingAd = false;
            Log.d(manager.tag, "The app open ad failed to load: " + loadAdError.b);
        }
    }
}
