/*
 * Builds the About list binding. A two-slot map gives the root LinearLayout, which is kept here,
 * and the RecyclerView, which is passed to InfoFragmentBinding. The dirty flag is set to 0x1 at
 * construction and by invalidateAll, and cleared by executeBindings, which writes no view because
 * the layout has no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

/**
 * Slot 0 is the root LinearLayout, slot 1 the RecyclerView. It has no variables.
 */
public class InfosFragmentBinding extends InfoFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Shadows the constructor's View parameter named root. In the private constructor, this.root
     * is the typed layout and root the raw view.
     */
    public final LinearLayout root;

    public long mDirtyFlags = -1L;

    public InfosFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InfosFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
        // No variable id is known here, so false is returned for any id.
        return false;
    }
}
