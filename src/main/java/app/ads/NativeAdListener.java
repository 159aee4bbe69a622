/*
 * Handles native ad load failures for NativeAdManager. After logging, it asks the loader whether
 * loading is still in progress; once it is not, it notifies callbacks, which only happens if at
 * least one ad was loaded, so a partly filled batch is still handed out.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AdsLogger;

public class NativeAdListener extends AdListener {
    public final NativeAdManager nativeManager;

    public NativeAdListener(NativeAdManager holder) {
        super();
        nativeManager = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(nativeManager.tag, "onAdFailedToLoad.");
        AdLoader adLoader = nativeManager.adLoader;
        boolean loading;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loading = adLoader.delegate.isLoading();
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to check if ad is loading.", e);
            // A failed status check counts as finished, so callbacks are still notified.
            loading = false;
        }
        if (!loading) {
            Log.d(nativeManager.tag, "The AdLoader has finished loading ads.");
            NativeAdManager.notifyCallbacks(nativeManager);
        }
    }
}
