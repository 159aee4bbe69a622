// Stand-in for the Play Billing client's ConsumeParams, under the shrunk name the app uses
// (f.a.a.a.f_2): field a is the token of the purchase to consume.
package f.a.a.a;

public class f_2 {
    /** The purchase token. */
    public String a;
}
