package app.ads;

import com.valvotra.worksmanager.ads.AppOpenManager;

import f.c.b.a.a.l;

/**
 * Keeps the static isAdShowing flag in step: c sets it, while a clears it, drops the spent ad and
 * loads another.
 */
public class AppOpenCallback extends l {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(final AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void c() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        appOpenManager.loadAd();
    }

    @Override
    public void b(f.c.b.a.a.a adError) {
        // Ignore.
    }
}
