// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// aq: the builder of the loader's ad request; d holds the test device ids.
package f.c.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class aq {
    public final Set<String> d = new HashSet<>();
}
