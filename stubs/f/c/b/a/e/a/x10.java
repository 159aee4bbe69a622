// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// x10: the mediation adapter creator handed to a loader builder. The stand-in has no adapters.
package f.c.b.a.e.a;

public class x10 {
}
