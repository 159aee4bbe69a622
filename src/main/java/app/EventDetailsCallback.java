/*
 * Provides one shared, stateless event-selection listener for the event details screen. A
 * selection reads that screen's default value and leaves every state as it was.
 */
package app;

import com.valvotra.worksmanager.EventDetailsActivity;

import app.calendar.ui.EventDetailsAdapter;
import app.event.model.Event;

public final class EventDetailsCallback implements EventDetailsAdapter.EventSelectListener {

    public static final EventDetailsCallback INSTANCE = new EventDetailsCallback();

    @Override
    public final void onEventSelected(Event event) {
        int value = EventDetailsActivity.DEFAULT_VALUE;
    }
}
