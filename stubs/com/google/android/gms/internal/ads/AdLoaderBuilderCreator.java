// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// Makes the ad loader builder for one ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class AdLoaderBuilderCreator {

    public AdLoaderBuilderCreator(ClientApiFactory clientApiFactory, Context context, String adUnitId,
            MediationAdapterCreator adapterCreator) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Preconditions.checkNotNull(adUnitId, "adUnitID cannot be null");
    }

    public AdLoaderBuilderDelegate create(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate();
    }
}
