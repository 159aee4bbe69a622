// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// c0.b: NativeAd, its assets as the app reads them: a advertiser, b body, c call to action,
// d headline, e icon, f media content, g price, h star rating, i store. c is its
// OnNativeAdLoadedListener. No fill means none is ever made.
package f.c.b.a.a.c0;

import f.c.b.a.e.a.kq;
import f.c.b.a.e.a.y40;

public abstract class b {

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract y40 e();

    public abstract kq f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public interface c {
        void d(b nativeAd);
    }
}
