// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// y.c: OnInitializationCompleteListener.
package f.c.b.a.a.y;

public interface c {
    void a(b initializationStatus);
}
