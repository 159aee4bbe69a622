// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The SDK's client singleton and its client API factory.
package com.google.android.gms.internal.ads;

public class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();

    public final ClientApiFactory clientApiFactory = new ClientApiFactory();
}
