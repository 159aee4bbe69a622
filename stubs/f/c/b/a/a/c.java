// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// c: AdListener; c(m) is onAdFailedToLoad.
package f.c.b.a.a;

public abstract class c {

    public void c(m loadAdError) {
    }
}
