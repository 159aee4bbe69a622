// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The loader's ad request, made from its builder.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class InternalAdRequest {
    public final Set<String> testDeviceIds;

    public InternalAdRequest(InternalAdRequestBuilder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.testDeviceIds));
    }
}
