/*
 * Binds a donation row to a Play Billing SkuDetails and shows its title and price. setItem()
 * stores the details, sets bit 0x1 and requests a rebind, while invalidateAll() sets 0x2.
 * executeBindings() takes and clears the flags under the lock and, on either bit, reads getTitle()
 * and getPrice() from the details and writes them to the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

import com.valvotra.worksmanager.R;

/**
 * Binding for donate_item: slot 0 is the root LinearLayout, slot 1 the title, slot 2 the price.
 * Its one variable (id 1) is the donation item, whose title and price executeBindings() shows.
 */
public class DonateItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.price, 2);
    }

    public final TextView title;
    public final TextView price;

    public SkuDetails mItem;

    /** 0x1 is the item, 0x2 invalidate-all. */
    public long mDirtyFlags = -1L;

    public DonateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DonateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.price = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The invalidate-all bit makes the first pass write the texts, even before setItem()
            // is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(SkuDetails item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps an invalidate-all bit that is still pending, giving 0x3 until the pass
            // runs.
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
        SkuDetails item = mItem;
        // Both start null, so a null item clears the texts rather than leaving a previous
        // product's title and price.
        String itemTitle = null;
        String itemPrice = null;
        // 0x3 covers both bits: with flags 0x1, 0x2 or both, the texts are rewritten; with 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemPrice = item.getPrice();
            }
            title.setText(itemTitle);
            price.setText(itemPrice);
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
            setItem((SkuDetails) variable);
        } else {
            // Ids other than 1 return false and leave mItem unchanged.
            variableSet = false;
        }
        return variableSet;
    }

}
