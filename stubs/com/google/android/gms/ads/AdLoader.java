// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// AdLoader: its context, the delegate that runs the loads and the request converter.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderDelegate;
import com.google.android.gms.internal.ads.AdRequestConverter;

public class AdLoader {
    public final Context context;
    public final AdLoaderDelegate delegate;
    public final AdRequestConverter requestConverter;

    public AdLoader(Context context, AdLoaderDelegate delegate, AdRequestConverter requestConverter) {
        this.context = context;
        this.delegate = delegate;
        this.requestConverter = requestConverter;
    }
}
