/*
 * Sends a tap on a ProfileItemHolder row to the holder's EventDetailsAdapter through
 * notifySelected, passing the Event given at construction; with no navigator the tap does nothing.
 */
package app.ui.holder;

import android.view.View;

import app.event.model.Event;

public class DetailsClickListener implements View.OnClickListener{

    public final ProfileItemHolder owner;
    public final Event item;

    public DetailsClickListener(ProfileItemHolder profileItemHolder, Event dto) {
        this.owner = profileItemHolder;
        this.item = dto;
    }

    @Override
    public void onClick(View view) {
        if(owner.navigator != null) owner.navigator.notifySelected(item);
    }
}
