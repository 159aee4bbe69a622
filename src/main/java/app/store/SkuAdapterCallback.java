/*
 * Handles taps in the SKU list. SkuListUpdater creates one of these for each list it shows, and
 * each tap builds billing flow parameters from the tapped SkuDetails and starts the flow on the
 * fragment's activity.
 */
package app.store;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.util2.AppUtils;

import com.valvotra.worksmanager.R;

/**
 * Launches the billing flow for the tapped donation item through the fragment's billing client.
 * The purchase's outcome goes to PurchaseListener; a flow that can't start shows store_unavailable.
 */
public final class SkuAdapterCallback implements SkuDetailsAdapter.ItemListener {
    public final StoreFragment fragment;

    @Override
    public final void onItemClick(SkuDetails skuDetails) {
        StoreFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // Returns without any feedback while the fragment has no activity or the billing client is
        // not yet set.
        if (activity == null || fragment.billingClient == null) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = fragment.billingClient.launchBillingFlow(activity, params);
        Log.d(fragment.logTag, "launchBillingFlow " + skuDetails.getSku() + ": " + result.getResponseCode());
        // Any result other than OK shows the toast; the response code has already been logged
        // above.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            AppUtils.showToast(activity, activity.getString(R.string.store_unavailable));
        }
    }

    public SkuAdapterCallback(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
