/*
 * Row holder for a LineViewHolderBinding built on BaseViewHolder, which receives the binding,
 * context and adapter.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LineViewHolderBinding;
import app.ui.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TextItemHolder extends BaseViewHolder<LineViewHolderBinding> {

    public TextItemHolder(LineViewHolderBinding itemView, Context context, RecyclerView.Adapter<?> adapter) {
        super(itemView,context,adapter);
        // Kotlin's checkNotNullParameter throws if either argument is null; these checks run after
        // super has received them.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * bind only checks that model is non-null and changes no views.
     */
    @Override
    public void bind(Object model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");

    }
}
