// Stand-in for the Play Billing client's BillingResult, under the shrunk name the app uses
// (f.a.a.a.e_2): field a is the response code (BillingClient.BillingResponseCode).
package f.a.a.a;

public class e_2 {
    /** The response code. */
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
