/*
 * Stores a row switch's state into its event's priority, 1 when on and 0 when off, and logs the
 * change under the adapter's tag.
 */
package app.calendar.adapter;

import android.util.Log;
import android.widget.CompoundButton;

import app.event.model.Event;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EventAdapter.EventViewHolder holder;
    public final Event item;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The adapter sets this listener before calling setChecked during bind. A bind that flips
        // the switch therefore also fires this and writes the value back here.
        this.item.priority = isChecked ? 1 : 0;
        Log.d(this.holder.adapter.TAG, "onCheckedChanged");
    }

    public CheckedChangeListener(EventAdapter.EventViewHolder eventViewHolder, Event event) {
        this.holder = eventViewHolder;
        this.item = event;
    }
}
