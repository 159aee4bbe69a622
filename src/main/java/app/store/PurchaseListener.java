package app.store;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import f.a.a.a.b;
import f.a.a.a.e_2;
import f.a.a.a.f_2;
import f.a.a.a.l;
import f.a.a.a.p;
import f.a.a.a.t;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final StoreFragment fragment;

    /**
     * Nothing happens unless the response code is 0 and purchases is non-null. Each purchase's
     * token goes to the billing client, and one thanks toast is posted per purchase whatever that
     * call returns.
     */
    public final void onPurchasesUpdated(e_2 billingResult, List purchases) {
        StoreFragment storeFragment = this.fragment;
        Log.d(storeFragment.logTag, "onPurchasesUpdated");
        int responseCode = billingResult.a;
        if (responseCode != 0 || purchases == null) {
            // Code 1 is only logged. Every failure returns without touching purchases.
            if (responseCode == 1) {
                Log.d(storeFragment.logTag, "BillingResponseCode.USER_CANCELED");
                return;
            }
            return;
        }

        Log.d(storeFragment.logTag, "BillingResponseCode.OK");
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            JSONObject purchaseJson = ((Purchase) it.next()).c;
            // "token" is read first, and "purchaseToken" only when it is absent.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken != null) {
                f_2 tokenParams = new f_2();
                tokenParams.a = purchaseToken;
                PurchaseAckHandler purchaseAckHandler = new PurchaseAckHandler(storeFragment);
                b billingClient = (b) storeFragment.billingClient;
                e_2 consumeResult;
                // When billingClient.a() is false, the handler is called at once with l.j and the
                // token.
                if (!billingClient.a()) {
                    consumeResult = l.j;
                    purchaseAckHandler.a(consumeResult, tokenParams.a);
                } else if (billingClient.e(new p(billingClient, tokenParams, purchaseAckHandler), 30000L, new t(purchaseAckHandler, tokenParams), billingClient.b()) == null) {
                    // When e() returns null, the handler is called directly with d()'s result.
                    // Otherwise it is left to p and t.
                    consumeResult = billingClient.d();
                    purchaseAckHandler.a(consumeResult, tokenParams.a);
                }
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
