// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The mediation adapter creator handed to a loader builder. The stand-in has no adapters.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
