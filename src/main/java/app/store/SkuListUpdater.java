/*
 * Runnable that shows a loaded SKU list. It logs the count, hides the progress view, and installs
 * a vertical LinearLayoutManager and a SkuDetailsAdapter whose taps go to a new
 * SkuAdapterCallback.
 */
package app.store;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.TextUtil;

import java.util.List;

public final class SkuListUpdater implements Runnable {
    public final StoreFragment fragment;
    public final List skuDetails;

    @Override
    public final void run() {
        StoreFragment fragment = this.fragment;
        List skuDetails = this.skuDetails;
        Log.d(fragment.logTag, TextUtil.newBuilder("skuDetailsResponse:").append(skuDetails.size()).toString());
        // Changes views directly, so run() has to execute on Android's main thread.
        fragment.binding.progressView.setVisibility(View.GONE);
        List list = skuDetails;
        SkuDetailsAdapter.ItemListener callback = new SkuAdapterCallback(fragment);

        SkuDetailsAdapter adapter = new SkuDetailsAdapter(fragment.getActivity(), list, callback);
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.binding.recyclerView.setAdapter(adapter);
    }

    public SkuListUpdater(StoreFragment fragment, List skuDetails) {
        this.fragment = fragment;
        this.skuDetails = skuDetails;
    }
}
