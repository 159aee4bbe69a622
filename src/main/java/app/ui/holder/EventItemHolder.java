package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.databinding.AdsItemBinding;

/**
 * Row holder for an ad item; keeps the binding and ad view, but not the context.
 */
public class EventItemHolder extends RecyclerView.ViewHolder {

    public AdsItemBinding binding;
    public AdView adView;

    public EventItemHolder(AdsItemBinding binding, Context context, AdView adView) {
        super(binding.getRoot());
        this.binding = binding;
        this.adView = adView;
    }

}
