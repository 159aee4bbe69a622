/*
 * Binds one colour swatch to a Range and shows whether that colour is the chosen one. setItem()
 * stores the range, sets bit 0x1 and requests a rebind, while invalidateAll() sets 0x2.
 * executeBindings() takes and clears the flags and, on either bit, sets the swatch's selected
 * state and check mark from the range's enabled flag. ColorTagItemBinding reuses all of this
 * through its constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Range;

import com.valvotra.worksmanager.R;

/**
 * Binding for color_item, one swatch of the colour picker: slot 0 is the root LinearLayout, slot 1
 * the clickable itemLayout, slot 2 the swatch tvColor. The bound Range's enabled flag marks the
 * chosen colour with a check on the swatch. ColorTagItemBinding binds color_tag_item the same way.
 */
public class ColorItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.tvColor, 2);
    }

    public final LinearLayout root;
    public final LinearLayout itemLayout;
    public final TextView tvColor;
    public Range mItem;

    /** 0x1 the item changed, 0x2 invalidate all. */
    public long mDirtyFlags = -1L;

    public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This class has no abstract base with view fields, so it assigns its view fields itself
        // from the mapped slots.
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayout) bindings[1];
        this.tvColor = (TextView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with the invalidate-all bit makes the first pass set the swatch even if no
            // item is ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(Range item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        Range item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item counts as not chosen, so the swatch is cleared rather than left with a
            // stale check.
            boolean enabled = item != null && item.enabled;
            // Selected state and text come from the same flag, so they always agree: enabled gives
            // a selected swatch with a check, and not enabled gives an unselected swatch with
            // empty text.
            tvColor.setSelected(enabled);
            tvColor.setText(enabled ? "\u2713" : "");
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((Range) variable);
        } else {
            // Ids other than 1 return false and leave mItem as it was.
            variableSet = false;
        }
        return variableSet;
    }
}
