/*
 * Row holder for a ContentDetailItemBinding that also carries the context and the
 * EventDetailsAdapter needed by the row's listeners.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.EventDetailsAdapter;
import app.databinding.ContentDetailItemBinding;

public class EventListItemHolder extends RecyclerView.ViewHolder {
    public EventDetailsAdapter navigator;
    public ContentDetailItemBinding binding;
    /**
     * OpenEventDetailsClickListener casts this to Activity, so it must be one wherever that
     * listener is attached.
     */
    public Context context;

    public EventListItemHolder(ContentDetailItemBinding binding, Context context, EventDetailsAdapter navigator) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.navigator = navigator;
    }

}
