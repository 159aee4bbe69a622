// Stand-in for the Play Billing client's ConsumeParams, which no registry here serves: the token
// of the purchase to consume.
package com.android.billingclient.api;

public class ConsumeParams {
    public String purchaseToken;
}
