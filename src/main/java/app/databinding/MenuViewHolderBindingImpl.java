/*
 * Binds one drawer entry and styles it by its selected state. The constructor maps three slots,
 * passes them to MenuViewHolderBinding and schedules a full pass. setEvent, or setVariable with id
 * 1, stores the entry and schedules another. executeBindings then writes the title and derives all
 * selection styling from one boolean, so the activated state, background, text colour and typeface
 * change together.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

import com.valvotra.worksmanager.R;

/**
 * Slot 0 is the root LinearLayout (the container), slots 1 and 2 the icon and title. The bound
 * entry's title is shown, and the selected entry (selected) is activated, tinted and set in bold.
 */
public class MenuViewHolderBindingImpl extends MenuViewHolderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /** 0x1 the event changed, 0x2 invalidate all. */
    public long mDirtyFlags = -1L;

    public MenuViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MenuViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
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
            // The bits are taken and reset in one locked step. A setEvent during the pass marks
            // the binding again and requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        Event event = mEvent;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry counts as unselected. Example: selected true gives an activated row,
            // the drawer_item_selected background and bold colorPrimary text; false gives a
            // transparent background and normal colorBlack text.
            boolean selected = event != null && event.selected;
            // Colours are resolved through the root view's context, so they come from that
            // context's resources.
            Context context = getRoot().getContext();
            title.setText(event == null ? null : event.title);
            container.setActivated(selected);
            container.setBackgroundColor(selected
                    ? ContextCompat.getColor(context, R.color.drawer_item_selected) : Color.TRANSPARENT);
            title.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorPrimary : R.color.colorBlack));
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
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
            // A non-Event value for id 1 throws ClassCastException. Null is accepted and yields a
            // row with no title, drawn as unselected.
            setEvent((Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
