package app.store;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Hears how consuming a bought donation went (PurchaseListener hands it each purchase's token) and
 * logs it under the fragment's logTag.
 */
public final class PurchaseAckHandler implements ConsumeResponseListener {
    public final StoreFragment fragment;

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            Log.d(fragment.logTag, "onConsumeResponse: consumed " + purchaseToken);
        } else {
            Log.w(fragment.logTag, "onConsumeResponse: code " + billingResult.getResponseCode() + " for " + purchaseToken);
        }
    }

    public PurchaseAckHandler(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
