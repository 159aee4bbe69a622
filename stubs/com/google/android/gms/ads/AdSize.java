// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// AdSize: width and height in dp; anchoredAdaptive marks an anchored adaptive size,
// inlineAdaptive an inline adaptive one whose maximum height in dp is inlineAdaptiveMaxHeight.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean anchoredAdaptive;
    public boolean inlineAdaptive;
    public int inlineAdaptiveMaxHeight;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
