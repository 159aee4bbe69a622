// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// bq: the loader's ad request, made from its builder aq.
package f.c.b.a.e.a;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class bq {
    public final Set<String> testDeviceIds;

    public bq(aq builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
