/*
 * Sends a tap on a StoreItemHolder row to the holder's EventDetailsAdapter through notifySelected
 * with the captured Event; the tap has no effect when there is no navigator.
 */
package app.ui.holder;

import android.view.View;

import app.event.model.Event;

public class ShowDetailsClickListener implements View.OnClickListener {

    public final StoreItemHolder owner;
    public final Event item;

    public ShowDetailsClickListener(StoreItemHolder storeItemHolder, Event dto) {
        this.owner = storeItemHolder;
        this.item = dto;
    }

    @Override
    public void onClick(View view) {
        if (owner.navigator != null) owner.navigator.notifySelected(item);
    }
}
