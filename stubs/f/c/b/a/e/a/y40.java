// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// y40: a native ad's image; b_3 is its drawable.
package f.c.b.a.e.a;

import android.graphics.drawable.Drawable;

public class y40 {
    public Drawable b_3;
}
