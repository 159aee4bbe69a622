// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// z.b: AppOpenAdLoadCallback (b loaded, with the AppOpenAd; a failed).
package f.c.b.a.a.z;

import f.c.b.a.a.m;

public abstract class b {

    public void b(Object appOpenAd) {
    }

    public void a(m loadAdError) {
    }
}
