// Stand-in for the Play Billing client's Purchase (com.android.billingclient.api.Purchase), which
// no registry here serves. It carries the member the app reads: parsedJson, the purchase's JSON
// (PurchaseListener reads "purchaseToken" from it).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase details as JSON. */
    public final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }
}
