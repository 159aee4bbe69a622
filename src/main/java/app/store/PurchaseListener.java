/*
 * Handles purchase updates from the billing library for the store fragment. When the response is
 * OK and a purchase list is present, it reads each purchase's token from its parsed JSON and
 * consumes it through the fragment's billing client. A PurchaseAckHandler receives the consume
 * result, and a thank-you toast is then posted on the UI thread. Any other response, or a null
 * list, returns after at most a log line.
 */
package app.store;

import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeTask;
import com.android.billingclient.api.ConsumeTimeout;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final StoreFragment fragment;

    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        StoreFragment storeFragment = this.fragment;
        Log.d(storeFragment.logTag, "onPurchasesUpdated");
        int responseCode = billingResult.getResponseCode();
        // In the billing library, code 0 is OK and 1 is USER_CANCELED. A non-OK code or a null
        // list returns early, so the loop below only ever sees a non-null list.
        if (responseCode != 0 || purchases == null) {
            if (responseCode == 1) {
                Log.d(storeFragment.logTag, "BillingResponseCode.USER_CANCELED");
                return;
            }
            return;
        }

        Log.d(storeFragment.logTag, "BillingResponseCode.OK");
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            JSONObject purchaseJson = ((Purchase) it.next()).parsedJson;
            // Reads "token" first and falls back to "purchaseToken". For example, JSON holding
            // only purchaseToken yields that value.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken != null) {
                ConsumeParams tokenParams = new ConsumeParams();
                tokenParams.purchaseToken = purchaseToken;
                PurchaseAckHandler purchaseAckHandler = new PurchaseAckHandler(storeFragment);
                // The cast requires the client to be a BillingClientImpl; any other implementation
                // throws ClassCastException here.
                BillingClientImpl billingClient = (BillingClientImpl) storeFragment.billingClient;
                BillingResult consumeResult;
                // When billingClient.isReady() is false, the handler is called at once with
                // SERVICE_DISCONNECTED and the token.
                if (!billingClient.isReady()) {
                    consumeResult = BillingResults.SERVICE_DISCONNECTED;
                    purchaseAckHandler.onConsumeResponse(consumeResult, tokenParams.purchaseToken);
                } else if (billingClient.executeAsync(new ConsumeTask(billingClient, tokenParams, purchaseAckHandler), 30000L, new ConsumeTimeout(purchaseAckHandler, tokenParams), billingClient.getUiThreadHandler()) == null) {
                    // When executeAsync() returns null, the handler is called directly with
                    // getBillingResultForNullFutureResult(). Otherwise it is left to ConsumeTask
                    // and ConsumeTimeout.
                    consumeResult = billingClient.getBillingResultForNullFutureResult();
                    purchaseAckHandler.onConsumeResponse(consumeResult, tokenParams.purchaseToken);
                }
                // Posted once for each purchase that has a token, after the consume is started or
                // answered, whatever its result.
                storeFragment.getActivity().runOnUiThread(new ThankYouRunnable(storeFragment));
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }

    public PurchaseListener(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
