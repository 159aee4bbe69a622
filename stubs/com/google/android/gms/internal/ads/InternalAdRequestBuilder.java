// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The builder of the loader's ad request; testDeviceIds holds the test device ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class InternalAdRequestBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
