// Stand-in for the Play Billing client's SkuDetailsResponseListener, which no registry here serves.
// The billing result is the shrunk BillingResult, f.a.a.a.e_2 (response code in field a).
package com.android.billingclient.api;

import f.a.a.a.e_2;

import java.util.List;

public interface SkuDetailsResponseListener {
    /** skuDetailsList is null unless the response code is OK. */
    void onSkuDetailsResponse(e_2 billingResult, List<SkuDetails> skuDetailsList);
}
