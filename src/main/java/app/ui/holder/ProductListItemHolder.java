/*
 * Row holder for a ColorTagItemBinding that carries the context and the ColorTagAdapter used by
 * DeleteItemClickListener.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.ColorTagAdapter;
import app.databinding.ColorTagItemBinding;

public class ProductListItemHolder extends RecyclerView.ViewHolder {

    public ColorTagItemBinding binding;
    /**
     * DeleteItemClickListener calls selectItem on this adapter and reads its listener field.
     */
    public ColorTagAdapter imageLoader;
    public Context context;

    public ProductListItemHolder(ColorTagItemBinding binding, Context context, ColorTagAdapter mImageLoader) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.imageLoader = mImageLoader;
    }
}
