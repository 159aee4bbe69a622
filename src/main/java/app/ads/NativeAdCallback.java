package app.ads;

/**
 * Gets one ad picked at random from the manager's loaded pool.
 */
public interface NativeAdCallback {
    void onNativeAdReady(f.c.b.a.a.c0.b ad);
}
