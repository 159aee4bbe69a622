/*
 * Binds the donation screen, made of the root FrameLayout, the list of donation items and a
 * progress bar. The constructor maps three slots, stores the list and the bar, clears the root's
 * tag and registers itself on the root under R.id.dataBinding. With no variables, mDirtyFlags is
 * its only state: it is set to 0x1 to request a pass, cleared by executeBindings() and read by
 * hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

/**
 * Binding for donate_fragment: slot 0 is the root FrameLayout, slot 1 the RecyclerView, slot 2 the
 * ProgressBar. It has no variables.
 */
public class DonateFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressView, 2);
    }

    public final ProgressBar progressView;
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public DonateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The highest mapped index is 2, so the count is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DonateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The class extends ViewDataBinding directly, so the view fields are assigned here rather
        // than through a base constructor.
        super(bindingComponent, root, 0);
        this.progressView = (ProgressBar) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the pending bit directly, just as invalidateAll() does, replacing the -1 start
            // value.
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
        // No variables: every id is accepted and ignored, as generated for variable-less layouts.
        return true;
    }

}
