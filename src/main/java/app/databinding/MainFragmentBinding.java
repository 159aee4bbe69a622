/*
 * Binds main_fragment without an abstract base. The constructor maps a single slot, keeps it
 * privately, registers this binding on the root view and calls invalidateAll so a pass is
 * scheduled. With nothing to bind, that pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.worksmanager.R;

/**
 * Binding for main_fragment: one slot, the root FrameLayout. No ids, no variables.
 */
public class MainFragmentBinding extends ViewDataBinding {

    private final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings runs after the super call here, and only slot 0 of its array is used. The
        // cast fails with ClassCastException if the layout root is not a FrameLayout.
        this.mboundView0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }
}
