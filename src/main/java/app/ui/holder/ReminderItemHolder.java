/*
 * Row holder for an EventTagDetailsItemBinding that keeps the context and the EventDetailsAdapter
 * used by the reminder listeners.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.EventDetailsAdapter;
import app.databinding.EventTagDetailsItemBinding;

public class ReminderItemHolder extends RecyclerView.ViewHolder {
    public EventDetailsAdapter navigator;
    public EventTagDetailsItemBinding binding;
    /**
     * ReminderCheckListener uses this for the database and alarms, and
     * OpenReminderDetailsClickListener casts it to Activity.
     */
    public Context context;

    public ReminderItemHolder(EventTagDetailsItemBinding binding, Context context, EventDetailsAdapter navigator) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.navigator = navigator;
    }

}
