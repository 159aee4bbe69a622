// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// MediaContent, a native ad's media: source is the content as the SDK serves it (its
// getVideoController() gives its video's controller, or null), videoController the
// VideoController the app listens to.
package com.google.android.gms.ads;

public class MediaContent {
    public final Source source;
    public final VideoController videoController = new VideoController();

    public MediaContent(Source source) {
        this.source = source;
    }

    public interface Source {
        Object getVideoController();
    }
}
