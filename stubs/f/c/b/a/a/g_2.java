// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// g_2: AdSize. i BANNER, o SMART_BANNER, q INVALID; a width and b height in dp; d marks an
// anchored adaptive size, e an inline adaptive one whose maximum height in dp is f_4.
package f.c.b.a.a;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 o = new g_2(-1, -2);
    public static final g_2 q = new g_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;
    public boolean e;
    public int f_4;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
