// Stand-in for the mobile ads SDK (not served here), which answers every ad load with no fill.
// c.a: IObjectWrapper, the SDK's binder-wrapped object; a_2 is its Stub, whose W1 (asInterface)
// turns a binder back into one.
package f.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_2 {

        public static a W1(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a) {
                return (a) local;
            }
            // A binder from another process: the wrapper only carries it.
            return new a() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
