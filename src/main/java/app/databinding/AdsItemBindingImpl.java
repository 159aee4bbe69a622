/*
 * Binds an ad row, made of the root LinearLayout and the frame that holds the banner. setEvent()
 * and setItem() store their value, OR their bit into mDirtyFlags and ask for a rebind, and
 * setVariable() routes ids 1 and 2 to them. No view shows either value, so executeBindings() only
 * clears the flags and the stored values never reach a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Event;
import app.event.model.Range;

import com.valvotra.worksmanager.R;

/**
 * Slot 0 is the root LinearLayout, slot 1 the adContainer frame. The event (variable 1) and item
 * (variable 2) are kept; the row shows the banner only, so no view reads them.
 */
public class AdsItemBindingImpl extends AdsItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
    }

    public final LinearLayout root;

    /** 0x1 the event changed, 0x2 the item changed, 0x4 invalidate all. */
    public long mDirtyFlags = -1L;

    public AdsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the ad frame at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the invalidate-all bit, so the first pass counts as a full rebind even before
            // any variable is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setEvent(Event event) {
        this.mEvent = event;
        synchronized (this) {
            // OR keeps bits already pending: setting the event and then the item before a pass
            // leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setItem(Range item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setEvent((Event) variable);
        } else if (2 == variableId) {
            setItem((Range) variable);
        } else {
            // Any other id is refused with false, so a caller can tell that this row lacks that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
