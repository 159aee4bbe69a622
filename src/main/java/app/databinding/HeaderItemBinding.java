/*
 * Binds the header row directly, with no abstract base. The constructor maps five slots, stores
 * each view as a typed field, then calls invalidateAll to mark the binding dirty and schedule a
 * pass. No data is bound, so executeBindings only clears the flag, and hasPendingBindings reports
 * true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.worksmanager.R;

/**
 * The home header row (layout header_item), included in drawer_fragment's toolbar. Slot 0 is the
 * root row, 1 the month button, 2 its month text, 3 its event count, 4 the today icon. No
 * variables.
 */
public class HeaderItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerButton, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.tvPay, 3);
        sViewsWithIds.put(R.id.todayIcon, 4);
    }

    public final LinearLayout item;
    public final LinearLayout headerButton;
    public final TextView tvMonth;
    public final TextView tvPay;
    public final ImageView todayIcon;

    public long mDirtyFlags = -1L;

    public HeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view at that slot has the matching type. If a layout
        // change swaps a type, the constructor throws ClassCastException.
        this.item = (LinearLayout) bindings[0];
        this.headerButton = (LinearLayout) bindings[1];
        this.tvMonth = (TextView) bindings[2];
        this.tvPay = (TextView) bindings[3];
        this.todayIcon = (ImageView) bindings[4];
        this.item.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until the
        // first pass resets it to 0.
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
