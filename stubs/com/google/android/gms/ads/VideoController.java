// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// VideoController. lock guards it; delegate is the controller of the media's video (null when the
// media has none).
package com.google.android.gms.ads;

public final class VideoController {
    public final Object lock = new Object();
    public Object delegate;
    private VideoLifecycleCallbacks callbacks;

    public void setDelegate(Object delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
