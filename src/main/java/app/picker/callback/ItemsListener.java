/*
 * Callback with two signals: a refresh request and a loaded list of Event items.
 */
package app.picker.callback;

import app.event.model.Event;

import java.util.List;

public interface ItemsListener {
    void onRefresh();

    void onItemsLoaded(List<Event> list);
}
