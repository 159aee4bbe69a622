// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// f_2: AdRequest, built from its Builder a.
package f.c.b.a.a;

public class f_2 {

    public f_2(a builder) {
        o.f(builder, "Builder cannot be null.");
    }

    public static class a {
    }
}
