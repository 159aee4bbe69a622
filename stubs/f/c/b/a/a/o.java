// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// o: MobileAds initialisation, j(), and the SDK's checkNotNull, f(), as the app calls them.
package f.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o {

    /** checkNotNull: returns the reference, or throws with the message when it is null. */
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * initialize: the stand-in has nothing to start, so the completion listener is answered at
     * once, asynchronously on the main looper as the SDK does.
     */
    public static void j(Context context, final f.c.b.a.a.y.c listener) {
        f(context, "Context cannot be null.");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(new f.c.b.a.a.y.b());
                }
            });
        }
    }
}
