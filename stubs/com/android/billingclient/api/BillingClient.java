// Stand-in for the Play Billing client's BillingClient, which no registry here serves. It carries
// the real API the app's StoreFragment calls (newBuilder, startConnection, querySkuDetailsAsync,
// launchBillingFlow, endConnection); the working client is BillingClientImpl, the class the app's
// PurchaseListener casts to. No billing service can be reached here: see BillingClientImpl for what
// the stand-in answers.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {

    /** Response codes carried in a billing result. */
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects; the outcome goes to listener.onBillingSetupFinished on the main thread. */
    public abstract void startConnection(BillingClientStateListener listener);

    /** Closes the client: it answers nothing more, and can't be connected again. */
    public abstract void endConnection();

    /** Asks for the items' details; the answer goes to listener on the main thread. */
    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    /**
     * Starts a purchase flow and returns whether it started; the purchase's outcome goes to the
     * client's PurchasesUpdatedListener on the main thread.
     */
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClientImpl(context, listener);
        }
    }
}
