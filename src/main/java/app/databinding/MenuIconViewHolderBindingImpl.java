/*
 * Gives the drawer's header row the binding lifecycle without writing any view. The constructor
 * and invalidateAll set the single dirty flag and request a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

import com.valvotra.worksmanager.R;

/**
 * One slot, the root. Nothing is bound: the row Event set as variable 1 is only type-checked.
 */
public class MenuIconViewHolderBindingImpl extends MenuIconViewHolderBinding {

    public long mDirtyFlags = -1L;

    public MenuIconViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MenuIconViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null or Event value under id 1 returns true and is dropped. A value of another type
        // throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            // only the variable's type is checked here
            Event event = (Event) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
