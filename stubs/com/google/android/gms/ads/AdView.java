// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// AdView, the banner view. It keeps its size and unit id; as no ad ever fills, it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.Preconditions;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        LoadAdError error = LoadAdError.noFill();
        Log.i("Ads", "Ad failed to load : " + error.getCode());
    }
}
