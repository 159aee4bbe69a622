package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdsItemBinding;

/**
 * Row holder for an ad item; keeps the binding and callback, but not the context.
 */
public class EventItemHolder extends RecyclerView.ViewHolder {

    public AdsItemBinding binding;
    public f.c.b.a.a.i_2 helper;

    public EventItemHolder(AdsItemBinding binding, Context context, f.c.b.a.a.i_2 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.helper = callback;
    }

}
