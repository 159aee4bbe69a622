package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import f.c.b.a.a.o;
import f.c.b.a.e.a.a50;
import f.c.b.a.e.a.aq;
import f.c.b.a.e.a.bq;
import f.c.b.a.e.a.ho;
import f.c.b.a.e.a.km;
import f.c.b.a.e.a.ln;
import f.c.b.a.e.a.nq;
import f.c.b.a.e.a.on;
import f.c.b.a.e.a.oq;
import f.c.b.a.e.a.qn;
import f.c.b.a.e.a.rm;
import f.c.b.a.e.a.wt;
import f.c.b.a.e.a.x10;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Loads native ads once, on construction. It hands a random loaded ad to each callback whenever an
 * ad arrives or loading ends.
 */
public class NativeAdManager {
    public String tag = NativeAdManager.class.getSimpleName();
    /**
     * Holds the loaded ads, not listeners. Nothing removes entries, so the pool only grows.
     */
    public List<f.c.b.a.a.c0.b> listeners = new ArrayList<>();
    /**
     * Callbacks added after an ad arrives miss that notification and only see later ones.
     */
    public List<NativeAdCallback> callbacks = new ArrayList<>();
    public f.c.b.a.a.e_2 adLoader;

    public NativeAdManager(Activity context) {
        o.f(context, "context cannot be null");
        on adManagerInstance = qn.f.b;
        x10 result = new x10();
        ho adLoader = (ho)
                new ln(adManagerInstance, context, "YOUR_NATIVE_AD_UNIT_ID", result)
                        .d(context, false);
        // Each setup step has its own catch, so one failing step does not stop the ones after it.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.d2(new a50(new NativeAdLoadedListener(this, context)));
        } catch (RemoteException e) {
            f.c.b.a.b.l.a.b2("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.i2(new km(new NativeAdListener(this)));
        } catch (RemoteException e) {
            f.c.b.a.b.l.a.b2("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.E2(new wt(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            f.c.b.a.b.l.a.b2("Failed to specify native ad options", e);
        }
        f.c.b.a.a.e_2 adLoader2;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Both branches assign a loader, so adLoader is never null once the constructor
            // returns.
            adLoader2 = new f.c.b.a.a.e_2(context, adLoader.b(), rm.a);
        } catch (RemoteException e) {
            f.c.b.a.b.l.a.R1("Failed to build AdLoader.", e);
            oq oqVar = new oq();
            adLoader2 = new f.c.b.a.a.e_2(context, new nq(oqVar), rm.a);
        }
        this.adLoader = adLoader2;
        aq builder = new aq();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        bq adRequest = new bq(builder);
        f.c.b.a.a.e_2 loader = adLoader2;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A failure to start loading is only logged, and the constructor does not throw.
            loader.c.Z3(loader.a_4.a(loader.b, adRequest), 2);
        } catch (RemoteException e_3) {
            f.c.b.a.b.l.a.R1("Failed to load ads.", e_3);
        }
    }

    public static void notifyCallbacks(final NativeAdManager manager) {
        // Each callback gets its own random pick, so two callbacks may receive the same ad or
        // different ones.
        if (manager.listeners.size() > 0 && manager.callbacks != null) {
            for (final NativeAdCallback callback : manager.callbacks) {
                callback.onNativeAdReady(manager.getRandomNativeAd());
            }
        }
    }

    public f.c.b.a.a.c0.b getRandomNativeAd() {
        if (listeners.isEmpty()) return null;

        // With one ad in the pool, nextInt(1) always returns 0, so that ad is always picked.
        Random random = new Random();
        f.c.b.a.a.c0.b response = listeners.get(random.nextInt(listeners.size()));
        return response;
    }
}
