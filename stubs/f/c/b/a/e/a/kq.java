// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// kq: a native ad's media content: a is the content as the SDK serves it (g() gives its video's
// controller, or null), b the VideoController the app listens to.
package f.c.b.a.e.a;

import f.c.b.a.a.s;

public class kq {
    public final Source a;
    public final s b = new s();

    public kq(Source source) {
        this.a = source;
    }

    public interface Source {
        Object g();
    }
}
