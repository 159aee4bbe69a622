// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The stand-in runs no mediation adapters, so it reports none.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
