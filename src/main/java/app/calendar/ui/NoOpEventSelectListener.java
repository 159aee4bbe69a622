/*
 * A shared listener that accepts selected events and does nothing, for adapters that need a
 * non-null EventSelectListener.
 */
package app.calendar.ui;

import app.event.model.Event;

public final class NoOpEventSelectListener implements EventDetailsAdapter.EventSelectListener {
    public static final NoOpEventSelectListener instance = new NoOpEventSelectListener();

    @Override
    public final void onEventSelected(final Event event) {
    }
}
