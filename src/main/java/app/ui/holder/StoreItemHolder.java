/*
 * Row holder for an AppNameItemBinding plus the EventDetailsAdapter that ShowDetailsClickListener
 * notifies when the row is tapped; the navigator may be null.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.EventDetailsAdapter;
import app.databinding.AppNameItemBinding;

public class StoreItemHolder extends RecyclerView.ViewHolder {

    public AppNameItemBinding binding;
    public EventDetailsAdapter navigator;

    public StoreItemHolder(AppNameItemBinding binding, Context context, EventDetailsAdapter navigator) {
        super(binding.getRoot());
        this.binding = binding;
        this.navigator = navigator;
    }
}
