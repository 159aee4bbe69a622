/*
 * Binds the calendar screen by mapping the root FrameLayout, the vertical month pager and the
 * today button into three slots and passing them to CalendarBinding's fields. There are no
 * variables, so mDirtyFlags is the only state. The constructor's invalidateAll() sets it to 0x1,
 * executeBindings() resets it to 0, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.worksmanager.R;
import com.valvotra.worksmanager.view.VerticalViewPager;

/**
 * Slot 0 is the root FrameLayout, 1 the pager, 2 the add-today button. No variables.
 */
public class CalendarFragmentBinding extends CalendarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        // Slots 1 and 2 follow these entries; slot 0 is the root.
        sViewsWithIds.put(R.id.btnToday, 2);
    }

    private final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public CalendarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the button, goes first because CalendarBinding takes btnToday before viewPager.
        super(bindingComponent, root, 0, (Button) bindings[2], (VerticalViewPager) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first pass runs; until then the -1 start value also reads
        // as pending.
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
