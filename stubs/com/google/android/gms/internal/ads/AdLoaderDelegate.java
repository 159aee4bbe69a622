// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The ad loader of a builder. Every load ends with no fill, told to the builder's AdListener
// asynchronously on the main looper, after the loader has stopped loading.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public class AdLoaderDelegate {
    public final AdLoaderBuilderDelegate builder;
    private boolean loading;

    public AdLoaderDelegate(AdLoaderBuilderDelegate builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAds(InternalAdRequest request, int count) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                AdListenerWrapper listener = builder.adListener;
                if (listener != null) {
                    listener.listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }
}
