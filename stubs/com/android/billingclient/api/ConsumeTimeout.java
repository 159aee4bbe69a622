// Stand-in for the Play Billing client's consume-timeout task, which no registry here serves: run
// when a consume takes too long, it answers listener with SERVICE_TIMEOUT (-3) and the purchase
// token.
package com.android.billingclient.api;

public final class ConsumeTimeout implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams params;

    public ConsumeTimeout(ConsumeResponseListener listener, ConsumeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(BillingResults.SERVICE_TIMEOUT, params.purchaseToken);
    }
}
