/*
 * Runs a billing client for the donation screen. onCreateView inflates donate_fragment.
 * onViewCreated builds the client with a PurchaseListener and starts the connection. A successful
 * setup queries in-app details for SKU_IDS. Both the query result and a failed setup end in
 * showSkuDetails, which posts a SkuListUpdater to the UI thread only while the activity and view
 * exist. onDestroyView ends the connection, so each created view gets its own client.
 */
package app.store;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.databinding.DonateFragmentBinding;

import com.valvotra.worksmanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Support screen: lists the donation items the billing client answers for SKU_IDS; tapping
 * one launches its billing flow (SkuAdapterCallback), and PurchaseListener consumes and thanks for
 * what is bought. The client lives from onViewCreated to onDestroyView.
 */
public class StoreFragment extends Fragment {

    /** The donation items' product ids, in the order the list shows them. */
    public static final List<String> SKU_IDS = Collections.unmodifiableList(Arrays.asList(
            "donate_coffee", "donate_breakfast", "donate_lunch", "donate_dinner"));

    public final String logTag = "StoreFragment";

    /**
     * Set in onCreateView and returned as the fragment's view, so it exists from then until the
     * view is destroyed.
     */
    public DonateFragmentBinding binding;

    public BillingClient billingClient;

    public StoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DonateFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.donate_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new client is built each time the view is created, because onDestroyView ends the
        // previous one; purchases made through it are reported to the PurchaseListener.
        billingClient = BillingClient.newBuilder(requireContext())
                .setListener(new PurchaseListener(this))
                .enablePendingPurchases()
                .build();
        // Setup finishes later in this callback, and nothing is queried until it reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(logTag, "onBillingSetupFinished: " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                } else {
                    // Nothing to sell: the empty list replaces the progress view.
                    showSkuDetails(new ArrayList<SkuDetails>());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(logTag, "onBillingServiceDisconnected");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null only if onViewCreated never ran, for example when creating the view failed.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(SKU_IDS)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // The answer arrives later, possibly after the view is gone, which is why it goes through
        // showSkuDetails instead of touching views here.
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Log.d(logTag, "onSkuDetailsResponse: " + billingResult.getResponseCode());
                // A null list becomes an empty one, so the updater never gets null; the response
                // code is only logged, and a failed query shows an empty list just like a failed
                // setup.
                showSkuDetails(skuDetailsList != null ? skuDetailsList : new ArrayList<SkuDetails>());
            }
        });
    }

    /** Posts the list to the UI thread, while the fragment still has its activity and view. */
    private void showSkuDetails(List<SkuDetails> skuDetails) {
        Activity activity = getActivity();
        // Both checks are needed: a late response can arrive after the fragment is detached (no
        // activity) or after onDestroyView (no view), and posting then would update a screen that
        // is gone.
        if (activity == null || getView() == null) {
            return;
        }
        activity.runOnUiThread(new SkuListUpdater(this, skuDetails));
    }
}
