// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// y.b: InitializationStatus. The stand-in runs no mediation adapters, so it reports none.
package f.c.b.a.a.y;

public final class b {
}
