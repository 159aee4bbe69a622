// Stand-in for the Play Billing client's BillingResult, which no registry here serves: the
// response code (BillingClient.BillingResponseCode) of a billing call.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
