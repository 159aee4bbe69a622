package app;

import com.valvotra.worksmanager.MyApp;

/**
 * This is a shared, stateless instance. The result argument is never read.
 */
public final class MyAppCallback implements f.c.b.a.a.y.c {

    public static final MyAppCallback INSTANCE = new MyAppCallback();

    @Override
    public final void a(f.c.b.a.a.y.b result) {
        int value = MyApp.DEFAULT_VALUE;
    }
}
