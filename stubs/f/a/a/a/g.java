// Stand-in for the Play Billing client's ConsumeResponseListener, under a shrunk name (f.a.a.a.g)
// with its method as the app calls it: a(result, purchaseToken) is onConsumeResponse.
package f.a.a.a;

public interface g {
    void a(e_2 billingResult, String purchaseToken);
}
