// Stand-in for the Play Billing client's SkuDetails, which no registry here serves: one in-app
// item as the item query answers it, backed by its JSON, with the real getters the app uses.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    /** The product id. */
    public String getSku() {
        return json.optString("productId");
    }

    public String getTitle() {
        return json.optString("title");
    }

    /** The formatted price, e.g. "$0.99". */
    public String getPrice() {
        return json.optString("price");
    }
}
