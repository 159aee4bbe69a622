// Stand-in for the Play Billing client's BillingClientStateListener, which no registry here serves.
// The billing result is the shrunk BillingResult, f.a.a.a.e_2 (response code in field a).
package com.android.billingclient.api;

import f.a.a.a.e_2;

public interface BillingClientStateListener {
    void onBillingSetupFinished(e_2 billingResult);

    void onBillingServiceDisconnected();
}
