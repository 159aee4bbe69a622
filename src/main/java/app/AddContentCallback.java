/*
 * Provides one shared, stateless event-selection listener for the add-content screen. A selection
 * reads that screen's default value and changes nothing.
 */
package app;

import com.valvotra.worksmanager.AddContentActivity;

import app.calendar.ui.EventDetailsAdapter;
import app.event.model.Event;

public final class AddContentCallback implements EventDetailsAdapter.EventSelectListener {

    public static final AddContentCallback INSTANCE = new AddContentCallback();

    @Override
    public final void onEventSelected(Event event) {
        int value = AddContentActivity.DEFAULT_VALUE;
    }
}
