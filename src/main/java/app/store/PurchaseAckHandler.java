package app.store;

import android.util.Log;

import f.a.a.a.e_2;
import f.a.a.a.g;

/**
 * Hears how consuming a bought donation went (PurchaseListener hands it each purchase's token) and
 * logs it under the fragment's logTag.
 */
public final class PurchaseAckHandler implements g {
    public final StoreFragment fragment;

    @Override
    public final void a(e_2 billingResult, String purchaseToken) {
        if (billingResult.a == 0) {
            Log.d(fragment.logTag, "onConsumeResponse: consumed " + purchaseToken);
        } else {
            Log.w(fragment.logTag, "onConsumeResponse: code " + billingResult.a + " for " + purchaseToken);
        }
    }

    public PurchaseAckHandler(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
