// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// The client API factory that ad loader builders are made through (see AdLoaderBuilderCreator).
package com.google.android.gms.internal.ads;

public class ClientApiFactory {
}
