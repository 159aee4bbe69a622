/*
 * Wraps one event details activity as a Marker. The activity reference is set once at construction
 * and never changes.
 */
package app;

import com.valvotra.worksmanager.EventDetailsActivity;

import app.picker.callback.Marker;

public class EventDetailsHolder implements Marker {
    public final EventDetailsActivity activity;

    public EventDetailsHolder(EventDetailsActivity eventDetailsActivity) {
        this.activity = eventDetailsActivity;
    }
}
