// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer the stand-in gives to every load: ERROR_CODE_NO_FILL (3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
