// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// a: AdError (a code, b message, c domain).
package f.c.b.a.a;

public class a {
    public final int a;
    public final String b;
    public final String c;

    public a(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
