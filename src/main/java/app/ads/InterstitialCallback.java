package app.ads;

import android.content.Context;
import android.util.Log;

import f.c.b.a.a.l;

/**
 * Reaches both the manager and the context through the load callback that created it.
 */
public class InterstitialCallback extends l {

    public final InterstitialLoadCallback manager;

    public InterstitialCallback(final InterstitialLoadCallback manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        manager.manager.ad = null;
        Log.d(manager.manager.tag, "The ad was dismissed.");
        // loadTime records the dismissal time, not a load time. showAd measures its 50-second gap
        // from this value.
        manager.manager.loadTime = System.currentTimeMillis();
        // Load the next interstitial ad.
        InterstitialManager interstitialManager = manager.manager;
        Context context = manager.context;
        f.c.b.a.a.f_2.a builder = new f.c.b.a.a.f_2.a();
        // A new InterstitialLoadCallback is built for the reload, so the next ad also gets a
        // dismissal callback.
        f.c.b.a.a.a0.a.a(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new f.c.b.a.a.f_2(builder),
                new InterstitialLoadCallback(interstitialManager, context));
    }

    /**
     * No reload starts here, so ad stays null until some other load succeeds.
     */
    @Override
    public void b(f.c.b.a.a.a adError) {
        // Called when fullscreen content failed to show.
        manager.manager.ad = null;
        Log.d(manager.manager.tag, "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d(manager.manager.tag, "The ad was shown.");
    }
}
