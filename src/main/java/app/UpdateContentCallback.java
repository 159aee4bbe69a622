/*
 * Provides one shared, stateless event-selection listener for the update-content screen. A
 * selection reads that screen's default type constant and alters nothing.
 */
package app;

import com.valvotra.worksmanager.UpdateContentActivity;

import app.calendar.ui.EventDetailsAdapter;
import app.event.model.Event;

public final class UpdateContentCallback implements EventDetailsAdapter.EventSelectListener {

    public static final UpdateContentCallback INSTANCE = new UpdateContentCallback();

    @Override
    public final void onEventSelected(Event event) {
        int value = UpdateContentActivity.TYPE_DEFAULT;
    }
}
