/*
 * Shows an Event's icon in a menu row and makes the row a single-choice selector inside an
 * EventDetailsAdapter. On a tap it walks the adapter's events, marks the tapped one selected,
 * clears any other selected one, refreshes only the rows that changed, then passes the Event to
 * notifySelected.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.EventDetailsAdapter;
import app.databinding.MenuViewHolderBinding;
import app.event.model.Event;
import app.ui.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemHolder extends BaseViewHolder<MenuViewHolderBinding> {

    public SelectableItemHolder(MenuViewHolderBinding itemView, Context context, RecyclerView.Adapter<?> adapter) {
        super(itemView,context,adapter);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void bind(final Object model, final int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        // If the model is not an Event or the adapter is not an EventDetailsAdapter, bind returns
        // without setting the icon or a click listener.
        if (!(model instanceof Event)) {
            return;
        }
        if (!(adapter instanceof EventDetailsAdapter)) {
            return;
        }
        // iconRes is used as the drawable resource id.
        this.binding.icon.setImageResource(((Event) model).iconRes);

        this.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventDetailsAdapter adapter = (EventDetailsAdapter) SelectableItemHolder.this.adapter;
                // This is the position passed to bind, fixed when the row was bound.
                final int adapterPosition = position;
                // Select only the clicked item and refresh every row whose state changed
                for(int i=0; i < adapter.events.size(); i++){
                    final Event dto = adapter.events.get(i);
                    if(i == adapterPosition){
                        dto.selected = true;
                    }
                    else if(dto.selected){
                        adapter.events.get(i).selected = false;
                    }
                    else {
                        // Rows neither tapped nor selected are not refreshed. For example, with
                        // three events where row 1 is selected and row 2 is tapped, only rows 1
                        // and 2 get notifyItemChanged.
                        continue;
                    }
                    adapter.notifyItemChanged(i);
                }


                ((EventDetailsAdapter) SelectableItemHolder.this.adapter).notifySelected((Event) model);
            }
        });
    }
}
