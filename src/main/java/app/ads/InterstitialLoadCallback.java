package app.ads;

import android.content.Context;
import android.util.Log;

import f.c.b.a.a.m;

public class InterstitialLoadCallback extends f.c.b.a.a.a0.b {

    public final InterstitialManager manager;
    public final Context context;

    public InterstitialLoadCallback(InterstitialManager manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void b(Object interstitialAd) {
        // The ad is stored before the callback is attached, because that call goes through
        // manager.ad.
        manager.ad = (f.c.b.a.a.a0.a) interstitialAd;
        Log.i(manager.tag, "onAdLoaded");
        manager.ad.b(new InterstitialCallback(this));
    }

    @Override
    public void a(m loadAdError) {
        // Handle the error
        Log.e(manager.tag, loadAdError.b);
        // No retry is scheduled, so the manager stays without an ad.
        manager.ad = null;
    }
}
