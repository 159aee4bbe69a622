// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// a0.b: InterstitialAdLoadCallback (b loaded, with the InterstitialAd; a failed).
package f.c.b.a.a.a0;

import f.c.b.a.a.m;

public abstract class b {

    public void b(Object interstitialAd) {
    }

    public void a(m loadAdError) {
    }
}
