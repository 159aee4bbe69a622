/*
 * Row holder for a ColorItemBinding that carries the context and the ColorTagAdapter whose
 * selection RemoveItemClickListener updates when the row is tapped.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.ColorTagAdapter;
import app.databinding.ColorItemBinding;

public class ProductItemHolder extends RecyclerView.ViewHolder {

    public ColorItemBinding binding;
    /**
     * RemoveItemClickListener calls selectItem on this adapter and reads its listener.
     */
    public ColorTagAdapter imageLoader;
    public Context context;

    public ProductItemHolder(ColorItemBinding binding, Context context, ColorTagAdapter imageLoader) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.imageLoader = imageLoader;
    }
}
