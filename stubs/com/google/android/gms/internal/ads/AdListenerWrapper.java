// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// Carries the app's AdListener to the loader builder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
