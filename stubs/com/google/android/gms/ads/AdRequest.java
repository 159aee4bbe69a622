// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// AdRequest, built from its Builder.
package com.google.android.gms.ads;

import com.google.android.gms.common.internal.Preconditions;

public class AdRequest {

    public AdRequest(Builder builder) {
        Preconditions.checkNotNull(builder, "Builder cannot be null.");
    }

    public static class Builder {
    }
}
