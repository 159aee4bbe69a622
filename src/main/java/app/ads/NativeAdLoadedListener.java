package app.ads;

import android.app.Activity;

import java.util.List;

public class NativeAdLoadedListener implements f.c.b.a.a.c0.b.c {
    public final NativeAdManager manager;
    public final Activity activity;

    public NativeAdLoadedListener(final NativeAdManager holder,
                                  final Activity activity) {
        manager = holder;
        this.activity = activity;
    }

    /**
     * Every loaded ad is kept, and each arrival notifies all callbacks again, so callbacks may
     * fire many times.
     */
    @Override
    public void d(f.c.b.a.a.c0.b nativeAd) {
        List<f.c.b.a.a.c0.b> listeners = manager.listeners;
        listeners.add(nativeAd);
        NativeAdManager.notifyCallbacks(manager);
    }
}
