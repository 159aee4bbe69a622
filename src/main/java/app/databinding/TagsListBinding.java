/*
 * Binding for a tags list screen. The public constructor maps six slots with sViewsWithIds, and
 * the private one hands them to ListBaseBinding while keeping slot 0 as its own root field. The
 * single dirty bit 0x1 is set on construction and by invalidateAll(), both of which request a
 * rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

public class TagsListBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout root;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags, 1);
        sViewsWithIds.put(R.id.listItem, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.no_data, 4);
        sViewsWithIds.put(R.id.ads, 5);
    }

    public TagsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TagsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow ListBaseBinding's parameter order: ads (5), list (2), emptyText (4),
        // progress (3) and recyclerView (1). So no_data becomes emptyText and tags becomes
        // recyclerView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 keeps hasPendingBindings() true until executeBindings() zeroes it.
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
        // Returns true for every id without storing the value.
        return true;
    }

}
