// Stand-in for the Play Billing client's table of ready-made billing results, which no registry
// here serves. SERVICE_DISCONNECTED is the one the app reads; the others are the stand-in
// client's own answers.
package com.android.billingclient.api;

public final class BillingResults {
    /** The client is not connected. */
    public static final BillingResult SERVICE_DISCONNECTED =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);

    public static final BillingResult OK =
            new BillingResult(BillingClient.BillingResponseCode.OK);
    public static final BillingResult USER_CANCELED =
            new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED);
    public static final BillingResult SERVICE_TIMEOUT =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT);
    public static final BillingResult DEVELOPER_ERROR =
            new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR);
    public static final BillingResult ERROR =
            new BillingResult(BillingClient.BillingResponseCode.ERROR);

    private BillingResults() {
    }
}
