// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// getScreenHeightDp(context, orientation) gives the screen's height in dp for that orientation (0
// the current one), the most an adaptive banner may take; -1 when the context cannot tell.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AdSizeUtil {

    public static int getScreenHeightDp(Context context, int orientation) {
        if (context == null) {
            return -1;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return -1;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        if (metrics == null || configuration == null || metrics.density <= 0) {
            return -1;
        }
        int current = configuration.orientation;
        int wanted = orientation == 0 ? current : orientation;
        // The display's height is the height in the current orientation; in the other one the
        // width takes its place.
        int pixels = wanted == current ? metrics.heightPixels : metrics.widthPixels;
        return Math.round(pixels / metrics.density);
    }
}
