/*
 * Turns a day's events into plain text and passes it to AppUtils.shareText when the share button
 * is tapped.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.event.model.Event;

/**
 * The day dialog's share button: shares the day's date, then one line per event with its time and
 * text, as plain text.
 */
public class ShareEventsListener implements View.OnClickListener {
    public final Context context;
    public final TextView total;
    public final List<Event> events;

    public ShareEventsListener(Context context, TextView total, List<Event> events) {
        this.context = context;
        this.total = total;
        this.events = events;
    }

    @Override
    public void onClick(View view) {
        // Without events there is no date for the first line, so a tap does nothing.
        if (events == null || events.isEmpty()) {
            return;
        }
        // The header date is taken from the first event alone, so the list is expected to hold one
        // day's events.
        StringBuilder text = new StringBuilder(AppUtils.formatDate(events.get(0).createdAt, "yyyy-MM-dd-EEEEEEE"));
        for (Event event : events) {
            // Each event adds a line with its 12-hour time (hh with an AM/PM marker) and its text;
            // a null text gives a line with the time only.
            text.append("\n")
                    .append(AppUtils.formatDate(event.createdAt, "hh:mm aa"))
                    .append(" ")
                    .append(event.location == null ? "" : event.location);
        }
        AppUtils.shareText(context, text.toString());
    }
}
