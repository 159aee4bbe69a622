/*
 * Base row holder that keeps a data binding, whose root becomes the item view, and the adapter
 * that created it; subclasses fill the row in bind from an untyped item and its position.
 */
package app.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public final RecyclerView.Adapter<?> adapter;

    public BaseViewHolder(B binding, Context context, RecyclerView.Adapter<?> adapter) {
        super(binding.getRoot());

        this.binding = binding;
        this.adapter = adapter;
        getClass().getSimpleName();
    }

    public abstract void bind(Object event, int position);
}
