// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// oq: the builder used when building a loader failed: nothing is registered on it, so its
// loader reports to no one.
package f.c.b.a.e.a;

public class oq extends ho {
}
