/*
 * Binding for a month list item. mapBindings() fills two slots: slot 0 is the root LinearLayout,
 * and slot 1 is the month text view found through sViewsWithIds. Dirty tracking uses the bit 0x2,
 * which the constructor and invalidateAll() set and executeBindings() clears. setEvent() and
 * setVariable() accept an Event but keep nothing from it, so executeBindings() has no view to
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

import com.valvotra.worksmanager.R;

public class MonthItemBinding extends MonthItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month, 1);
    }

    /**
     * This starts with every bit set, and the constructor then replaces it with 0x2. A new binding
     * therefore reports pending changes from hasPendingBindings() until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public MonthItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MonthItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        // this.root is the base class's field. Its tag is cleared before the root is tagged with
        // this binding under R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setEvent(Event value) {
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
        // True only for variable id 1; any other id returns false, so the caller knows this
        // binding doesn't take it.
        return variableSet;
    }

}
