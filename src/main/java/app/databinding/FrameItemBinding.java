/*
 * Binding for a layout whose root is a single FrameLayout. mapBindings() is asked for one slot
 * with no includes or id map, so slot 0 is the root and becomes the frame field. Dirty tracking
 * uses the one bit 0x1, which is set on construction and by invalidateAll() and cleared by
 * executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.worksmanager.R;

public class FrameItemBinding extends FrameBaseBinding {

    public long mDirtyFlags = -1L;

    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only flag bit, and hasPendingBindings() stays true until
            // executeBindings() zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Returns true for any id and stores nothing, since executeBindings() binds no values.
        return true;
    }

}
