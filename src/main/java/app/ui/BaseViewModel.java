package app.ui;

import e.o.z;

public abstract class BaseViewModel extends z {

    /**
     * One lock per view model, created with it and read in BaseFragment.O.
     */
    public final g.a.a.a lock;

    public BaseViewModel() {
        getClass().getSimpleName();
        lock = new g.a.a.a();
    }
}
