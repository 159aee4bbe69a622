// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The builder used when building a loader failed: nothing is registered on it, so its loader
// reports to no one.
package com.google.android.gms.internal.ads;

public class EmptyAdLoaderBuilderDelegate extends AdLoaderBuilderDelegate {
}
