// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// a50: carries the app's OnNativeAdLoadedListener to the loader builder.
package f.c.b.a.e.a;

public class a50 {
    public final f.c.b.a.a.c0.b.c a;

    public a50(f.c.b.a.a.c0.b.c listener) {
        this.a = listener;
    }
}
