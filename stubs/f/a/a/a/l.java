// Stand-in for the Play Billing client's table of ready-made billing results, under the shrunk name
// the app uses (f.a.a.a.l). j is the one the app reads (service disconnected); the others are the
// stand-in client's own answers.
package f.a.a.a;

import com.android.billingclient.api.BillingClient;

public final class l {
    /** SERVICE_DISCONNECTED (-1): the client is not connected. */
    public static final e_2 j = new e_2(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);

    public static final e_2 OK = new e_2(BillingClient.BillingResponseCode.OK);
    public static final e_2 USER_CANCELED = new e_2(BillingClient.BillingResponseCode.USER_CANCELED);
    public static final e_2 SERVICE_TIMEOUT = new e_2(BillingClient.BillingResponseCode.SERVICE_TIMEOUT);
    public static final e_2 DEVELOPER_ERROR = new e_2(BillingClient.BillingResponseCode.DEVELOPER_ERROR);
    public static final e_2 ERROR = new e_2(BillingClient.BillingResponseCode.ERROR);

    private l() {
    }
}
