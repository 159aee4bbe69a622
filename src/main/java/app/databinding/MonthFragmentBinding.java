/*
 * Binds month_fragment, whose root view is the RecyclerView. The one-slot map is built inside the
 * super call so the grid can be passed to MonthBinding. The tag is then cleared, the binding is
 * registered on the root, and invalidateAll schedules a pass that only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

/**
 * One slot: the root is the RecyclerView itself. No variables.
 */
public class MonthFragmentBinding extends MonthBinding {

    public long mDirtyFlags = -1L;

    public MonthFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The cast throws ClassCastException if the layout root is not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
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
