// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// s: VideoController. a_4 guards it, b is the controller of the media's video (null when the
// media has none), b(controller) sets it, a(callbacks) sets the VideoLifecycleCallbacks a.
package f.c.b.a.a;

public final class s {
    public final Object a_4 = new Object();
    public Object b;
    private a callbacks;

    public void b(Object controller) {
        synchronized (a_4) {
            this.b = controller;
        }
    }

    public void a(a callbacks) {
        synchronized (a_4) {
            this.callbacks = callbacks;
        }
    }

    public static abstract class a {
        /** onVideoEnd */
        public void a() {
        }
    }
}
