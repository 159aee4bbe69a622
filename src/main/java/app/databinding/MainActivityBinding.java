/*
 * Binding for the main activity's drawer layout, which includes a header layout that has its own
 * binding. The public constructor maps six slots: 0 is the drawer, 1 the toolbar, 2 the included
 * header binding, and 3 to 5 the title, main frame and list found by id. Invalidation, pending
 * checks, execution and lifecycle owner are all passed on to the header binding, so the two stay
 * in step. invalidateAll() marks both as dirty, and executeBindings() clears this binding's bit
 * and then runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.event.ui.HomeViewModel;

import com.valvotra.worksmanager.R;

public class MainActivityBinding extends DrawerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Include table for the six slots. Only slot 1, the toolbar, declares an include: a
        // header_item layout whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] headerList1 = new String[]{"header_item"};
        int[] includeList2 = new int[]{2};
        int[] layoutList3 = new int[]{R.layout.header_item};
        sIncludes.layouts[1] = headerList1;
        sIncludes.indexes[1] = includeList2;
        sIncludes.layoutIds[1] = layoutList3;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (HeaderItemBinding) bindings[2], (FrameLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3], (Toolbar) bindings[1]);
        this.drawer.setTag(null);
        // links the included header binding back to this binding
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Calls invalidateAll() instead of setting the bit directly, so the header is marked dirty
        // too and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared under the lock, then header.executePendingBindings() runs outside it.
        header.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending change in the header also counts as
        // pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's own bit. The header is invalidated too, before requestRebind() runs.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // only the variable's type is checked here
            HomeViewModel viewModel = (HomeViewModel) variable;
        } else {
            return false;
        }
        return true;
    }
}
