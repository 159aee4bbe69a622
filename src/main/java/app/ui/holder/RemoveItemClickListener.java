/*
 * Handles a tap on a ProductItemHolder row. It selects the row's position in the holder's
 * ColorTagAdapter, then reports that position and the range's start to the adapter's listener if
 * one exists.
 */
package app.ui.holder;

import android.view.View;

public class RemoveItemClickListener implements View.OnClickListener {

    public final ProductItemHolder owner;
    /**
     * This is the adapter position captured when the listener was created.
     */
    public final int position;
    public final app.event.model.Range item;

    public RemoveItemClickListener(ProductItemHolder productItemHolder, app.event.model.Range item, int adapterPosition) {
        this.owner = productItemHolder;
        this.item = item;
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View view) {
        this.owner.imageLoader.selectItem(this.position);
        if (owner.imageLoader.listener != null)
            owner.imageLoader.listener.onPairSelected(this.position, item.start);
    }
}
