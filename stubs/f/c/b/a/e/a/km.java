// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// km: carries the app's AdListener to the loader builder.
package f.c.b.a.e.a;

public class km {
    public final f.c.b.a.a.c a;

    public km(f.c.b.a.a.c listener) {
        this.a = listener;
    }
}
