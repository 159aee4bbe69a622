// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// Turns an ad request into what the loader takes. The stand-in's loader takes the request itself.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public InternalAdRequest convert(Context context, InternalAdRequest request) {
        Preconditions.checkNotNull(context, "context cannot be null");
        return request;
    }
}
