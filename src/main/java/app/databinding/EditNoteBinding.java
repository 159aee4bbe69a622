/*
 * Concrete binding for a note-editing layout. The public constructor has mapBindings() fill a
 * nine-slot array, with sViewsWithIds placing each id-bearing view at a fixed index, and the
 * private constructor casts those slots into the base class's parameters. The single dirty bit 0x2
 * marks a pending rebind: the constructor and invalidateAll() set it and call requestRebind(),
 * executeBindings() clears it, and hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

import com.valvotra.worksmanager.R;

public class EditNoteBinding extends EditContentBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry,
     * which is why mapBindings() is asked for 9 slots, covering indexes 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout root;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContentTemp, 1);
        sViewsWithIds.put(R.id.edContent, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvAlarmTemp, 5);
        sViewsWithIds.put(R.id.switchCompat, 6);
        sViewsWithIds.put(R.id.tvNotesTemp, 7);
        sViewsWithIds.put(R.id.frColor, 8);
    }

    public EditNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EditNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands by its id index. For example, bindings[2] is edContent because
        // R.id.edContent was put at 2 above. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0, (EditText) bindings[2], (FrameLayout) bindings[8], (SwitchCompat) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        // The root's own tag is cleared, then the root is tagged with this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is this binding's only flag bit, and executeBindings() zeroes it.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // only the variable's type is checked here
            Event event = (Event) variable;
        } else {
            variableSet = false;
        }
        // Any id other than 1 returns false, telling the caller this binding has no such variable.
        return variableSet;
    }

}
