/*
 * Builds a native ad loader in its constructor and immediately requests ads, keeping each
 * delivered ad in loadedAds. NativeAdLoadedListener appends to the pool and NativeAdListener
 * reacts to failures; both call notifyCallbacks, which hands each entry in callbacks a random ad
 * from the pool. Each configuration step catches RemoteException and logs it, so a failed step
 * leaves the loader without that setting instead of aborting construction. Nothing here adds to
 * callbacks, so a callback registered after ads arrive hears nothing until the next load or
 * failure notification.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLoaderDelegate;
import com.google.android.gms.internal.ads.AdRequestConverter;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.ClientApiFactory;
import com.google.android.gms.internal.ads.EmptyAdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.OnNativeAdLoadedListenerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NativeAdManager {
    public String tag = NativeAdManager.class.getSimpleName();
    /**
     * Nothing removes entries, so the pool only grows.
     */
    public List<NativeAd> loadedAds = new ArrayList<>();
    public List<NativeAdCallback> callbacks = new ArrayList<>();
    /**
     * Set once by the constructor; NativeAdListener reads its delegate to ask whether loading is
     * still running.
     */
    public AdLoader adLoader;

    public NativeAdManager(Activity context) {
        // Fails fast on a null activity before any loader work begins.
        Preconditions.checkNotNull(context, "context cannot be null");
        ClientApiFactory adManagerInstance = AdsClient.INSTANCE.clientApiFactory;
        MediationAdapterCreator result = new MediationAdapterCreator();
        AdLoaderBuilderDelegate adLoader =
                new AdLoaderBuilderCreator(adManagerInstance, context, "YOUR_NATIVE_AD_UNIT_ID", result)
                        .create(context, false);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The listener gets this manager and the activity, so every delivered ad lands in
            // loadedAds.
            adLoader.setNativeAdLoadedListener(new OnNativeAdLoadedListenerWrapper(new NativeAdLoadedListener(this, context)));
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.setAdListener(new AdListenerWrapper(new NativeAdListener(this)));
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to specify native ad options", e);
        }
        AdLoader adLoader2;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building throws, a loader around an empty builder delegate is used instead, so
            // the field below is still assigned.
            adLoader2 = new AdLoader(context, adLoader.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            EmptyAdLoaderBuilderDelegate emptyBuilder = new EmptyAdLoaderBuilderDelegate();
            adLoader2 = new AdLoader(context, new AdLoaderDelegate(emptyBuilder), AdRequestConverter.INSTANCE);
        }
        this.adLoader = adLoader2;
        InternalAdRequestBuilder builder = new InternalAdRequestBuilder();
        // Every request from this manager carries this test device id.
        builder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        InternalAdRequest adRequest = new InternalAdRequest(builder);
        AdLoader loader = adLoader2;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The request is converted with the loader's own converter and context before it is
            // handed to the delegate.
            loader.delegate.loadAds(loader.requestConverter.convert(loader.context, adRequest), 2);
        } catch (RemoteException e_3) {
            AdsLogger.error("Failed to load ads.", e_3);
        }
    }

    public static void notifyCallbacks(final NativeAdManager manager) {
        // Nothing is sent while the pool is empty; each callback draws its own random ad, so two
        // callbacks may get different ads or the same one.
        if (manager.loadedAds.size() > 0 && manager.callbacks != null) {
            for (final NativeAdCallback callback : manager.callbacks) {
                callback.onNativeAdReady(manager.getRandomNativeAd());
            }
        }
    }

    public NativeAd getRandomNativeAd() {
        // Returns null on an empty pool, a case notifyCallbacks never reaches because it checks
        // the size first.
        if (loadedAds.isEmpty()) return null;

        // A new Random is made on each call; with 3 ads, nextInt(3) gives index 0, 1 or 2, each
        // equally likely.
        Random random = new Random();
        NativeAd response = loadedAds.get(random.nextInt(loadedAds.size()));
        return response;
    }
}
