/*
 * Base RecyclerView adapter over a list of items; the count is the list size, and subclasses
 * create and bind views.
 */
package app.calendar.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> items;

    public ItemListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
