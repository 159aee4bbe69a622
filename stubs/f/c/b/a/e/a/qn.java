// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// qn: the SDK's client singleton, f; b is its client API factory.
package f.c.b.a.e.a;

public class qn {
    public static final qn f = new qn();

    public final on b = new on();
}
