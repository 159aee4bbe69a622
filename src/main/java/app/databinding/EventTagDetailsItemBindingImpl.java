/*
 * Builds the event-row binding from an inflated row and keeps titleText filled from the bound
 * event. The constructor maps the tagged views into a six-slot array, marks everything dirty and
 * asks for a rebind. setEvent and invalidateAll each set a dirty bit and ask again, and
 * executeBindings, run later by the library, takes the bits and writes the text. The dirty flags
 * are shared between these calls and guarded by the instance lock.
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
 * Slot 0 is the root LinearLayout (the container), slots 1 to 5 come from sViewsWithIds. The bound
 * event's text (location) is shown in titleText.
 */
public class EventTagDetailsItemBindingImpl extends EventTagDetailsItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorBar, 1);
        sViewsWithIds.put(R.id.colorDot, 2);
        sViewsWithIds.put(R.id.timeText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
    }

    /** 0x1 the event changed, 0x2 invalidate all. */
    public long mDirtyFlags = -1L;

    public EventTagDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots: the root at index 0 and one per id in sViewsWithIds at
        // its mapped index. These indices must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EventTagDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (View) bindings[1], (View) bindings[2],
                (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            // Flags are copied and cleared in one locked step. A setEvent that arrives while
            // bindings run sets its bit again and gets its own later pass instead of being lost.
            mDirtyFlags = 0x0L;
        }
        Event event = mEvent;
        // Mask 0x3 covers both bits: after construction the flags are 0x2, after setEvent 0x1, and
        // either way the text is written. A null event sets the text to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            titleText.setText(event == null ? null : event.location);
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
            variableSet = false;
        }
        return variableSet;
    }
}
