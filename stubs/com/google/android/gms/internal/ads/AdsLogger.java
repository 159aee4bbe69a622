// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The SDK's logger: error and warning, each with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void warning(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
