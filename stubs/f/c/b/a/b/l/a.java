// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// b.l.a: the SDK's logger; R1 logs an error, b2 a warning, each with its cause.
package f.c.b.a.b.l;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static void R1(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void b2(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
