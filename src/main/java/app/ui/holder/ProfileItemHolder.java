/*
 * Row holder for a TitleWithIconItemBinding plus the EventDetailsAdapter that DetailsClickListener
 * notifies on a tap; if the navigator is null, that listener does nothing.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.EventDetailsAdapter;
import app.databinding.TitleWithIconItemBinding;

public class ProfileItemHolder extends RecyclerView.ViewHolder {

    public TitleWithIconItemBinding binding;
    public EventDetailsAdapter navigator;

    public ProfileItemHolder(TitleWithIconItemBinding binding, Context context, EventDetailsAdapter navigator) {

        super(binding.getRoot());
        this.binding = binding;
        this.navigator = navigator;
    }
}
