package app.ads;

import android.os.RemoteException;
import android.util.Log;

import f.c.b.a.a.m;

public class NativeAdListener extends f.c.b.a.a.c {
    public final NativeAdManager nativeManager;

    public NativeAdListener(NativeAdManager holder) {
        super();
        nativeManager = holder;
    }

    /**
     * Callbacks are still notified once the loader reports no load in progress, so ads loaded
     * before the failure are delivered.
     */
    @Override
    public void c(m loadAdError) {
        Log.e(nativeManager.tag, "onAdFailedToLoad.");
        f.c.b.a.a.e_2 adLoader = nativeManager.adLoader;
        boolean loading;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loading = adLoader.c.e();
        } catch (RemoteException e) {
            f.c.b.a.b.l.a.b2("Failed to check if ad is loading.", e);
            // A failed check counts as finished, so callbacks are not held back.
            loading = false;
        }
        if (!loading) {
            Log.d(nativeManager.tag, "The AdLoader has finished loading ads.");
            NativeAdManager.notifyCallbacks(nativeManager);
        }
    }
}
