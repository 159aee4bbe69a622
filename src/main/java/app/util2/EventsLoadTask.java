package app.util2;

import android.content.Context;
import android.os.AsyncTask;

import app.event.model.Event;
import app.picker.callback.ItemsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the events of one colour off the main thread, oldest first, and hands them to the listener
 * on the main thread: onRefresh() when there are none, onItemsLoaded(list) otherwise. type names
 * what is loaded; the only kind is 1, events by colour.
 */
public class EventsLoadTask extends AsyncTask<String, Void, List<Event>> {
    public final Context context;
    public final int type;
    public final int color;
    public final ItemsListener listener;

    public EventsLoadTask(Context context, int type, int color, ItemsListener listener) {
        // The application context keeps the task from holding on to a finished screen.
        this.context = context == null ? null : context.getApplicationContext();
        this.type = type;
        this.color = color;
        this.listener = listener;
    }

    @Override
    protected List<Event> doInBackground(String... params) {
        if (context == null) {
            return new ArrayList<>();
        }
        EventDatabase database = new EventDatabase(context);
        try {
            return database.getEventsByColor(color);
        } finally {
            database.close();
        }
    }

    @Override
    protected void onPostExecute(List<Event> events) {
        if (listener == null) {
            return;
        }
        if (events == null || events.isEmpty()) {
            listener.onRefresh();
        } else {
            listener.onItemsLoaded(events);
        }
    }
}
