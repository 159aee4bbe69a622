// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// on: the client API factory that ad loader builders are made through (see ln).
package f.c.b.a.e.a;

public class on {
}
