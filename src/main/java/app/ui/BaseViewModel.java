package app.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {

    /**
     * One lock per view model, created with it and cleared in BaseFragment.onDestroyView.
     */
    public final CompositeDisposable lock;

    public BaseViewModel() {
        getClass().getSimpleName();
        lock = new CompositeDisposable();
    }
}
