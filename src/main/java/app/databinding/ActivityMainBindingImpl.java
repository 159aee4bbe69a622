/*
 * Binds the main activity layout by mapping the root, the FrameLayout that holds the content and
 * the ad container into a three-slot array. Slots 1 and 2 go to ActivityMainBinding's final
 * fields. With no variables, mDirtyFlags is the only state: invalidateAll() sets it and asks for a
 * rebind, executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.worksmanager.R;

/**
 * Slot 0 is the root LinearLayout, 1 the main FrameLayout, 2 the ad container. No variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; the root takes slot 0 without an
        // entry.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
    }

    private final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds, so slot 2 is adContainer and slot 1 is main, passed in
        // the order the base constructor takes them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (FrameLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
