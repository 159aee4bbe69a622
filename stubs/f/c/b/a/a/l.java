// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// l: FullScreenContentCallback (a dismissed, b failed to show, c shown).
package f.c.b.a.a;

public abstract class l {

    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
