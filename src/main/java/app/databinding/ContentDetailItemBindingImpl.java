/*
 * Binds an event row of the day dialog to an Event. The constructor maps seven slots, hands six of
 * them to ContentDetailItemBinding's fields and keeps the root. setEvent() sets bit 0x1 and
 * invalidateAll() sets 0x2, each asking for a rebind. executeBindings() takes and clears the flags
 * and, on either bit, writes only the event's location; it leaves the time text, the colour views
 * and the checkbox alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

import com.valvotra.worksmanager.R;

/**
 * Slot 0 is the root LinearLayout, slots 1 to 6 come from sViewsWithIds. The bound event's
 * location is shown in locationText.
 */
public class ContentDetailItemBindingImpl extends ContentDetailItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.colorBar, 2);
        sViewsWithIds.put(R.id.colorDot, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.locationText, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
    }

    public final LinearLayout root;

    /** 0x1 the event changed, 0x2 invalidate all. */
    public long mDirtyFlags = -1L;

    public ContentDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContentDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: checkBox is slot 6,
        // colorBar 2, colorDot 3, container 1, locationText 5 and timeText 4.
        super(bindingComponent, root, 0, (CheckBox) bindings[6], (View) bindings[2], (View) bindings[3],
                (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with the invalidate-all bit makes the first pass write the location even if
            // no event is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEvent(Event event) {
        this.mEvent = event;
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
        Event event = mEvent;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null event empties the location text instead of keeping the previous one.
            locationText.setText(event == null ? null : event.location);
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
            setEvent((Event) variable);
        } else {
            // Only id 1 is known; any other id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
