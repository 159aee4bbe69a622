// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// i_2: AdView, the banner view. It keeps its size and unit id; a(request) is loadAd, and as no
// ad ever fills, the view stays empty.
package f.c.b.a.a;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    private g_2 adSize;
    private String adUnitId;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void a(f_2 request) {
        o.f(request, "AdRequest cannot be null.");
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        m error = m.noFill();
        Log.i("Ads", "Ad failed to load : " + error.a);
    }
}
