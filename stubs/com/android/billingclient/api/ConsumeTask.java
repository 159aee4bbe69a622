// Stand-in for the Play Billing client's consume task, which no registry here serves: the
// Callable that client.executeAsync() runs off the main thread to consume params' purchase and
// answer listener.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable<Void> {
    public final BillingClientImpl client;
    public final ConsumeParams params;
    public final ConsumeResponseListener listener;

    public ConsumeTask(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.consume(params, listener);
        return null;
    }
}
