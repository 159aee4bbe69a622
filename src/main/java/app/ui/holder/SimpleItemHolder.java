/*
 * Wraps a MonthItemBaseBinding as a RecyclerView row and keeps the binding so adapter code can
 * fill the row's views.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MonthItemBaseBinding;

public class SimpleItemHolder extends RecyclerView.ViewHolder {

    public MonthItemBaseBinding binding;

    public SimpleItemHolder(MonthItemBaseBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
