// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// m: LoadAdError; b (from AdError) is its message.
package f.c.b.a.a;

public class m extends a {

    public m(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer the stand-in gives to every load: ERROR_CODE_NO_FILL (3). */
    public static m noFill() {
        return new m(3, "No fill.", "com.google.android.gms.ads");
    }
}
