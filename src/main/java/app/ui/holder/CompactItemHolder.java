/*
 * Wraps a TitleItemBinding as a RecyclerView row and keeps the binding so adapter code can reach
 * the row's views when it fills them.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleItemBinding;

public class CompactItemHolder extends RecyclerView.ViewHolder {

    public TitleItemBinding binding;

    public CompactItemHolder(TitleItemBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
