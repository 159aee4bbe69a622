// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// ho: the ad loader builder. d2 adds the native ad listener, i2 sets the AdListener, E2 the
// native ad options; b() builds the loader.
package f.c.b.a.e.a;

public class ho {
    public a50 nativeAdListener;
    public km adListener;
    public wt nativeAdOptions;

    public void d2(a50 listener) {
        this.nativeAdListener = listener;
    }

    public void i2(km listener) {
        this.adListener = listener;
    }

    public void E2(wt options) {
        this.nativeAdOptions = options;
    }

    public nq b() {
        return new nq(this);
    }
}
