/*
 * On a click it opens a date picker for one event row, seeded with the event's createdAt, and
 * hands the picked date to a DateChangeListener.
 */
package app.calendar.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import app.event.model.Event;
import app.util2.AppUtils;

public class TimeClickListener implements View.OnClickListener {
    public final EventAdapter.EventViewHolder holder;
    public final Event item;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EventAdapter eventAdapter = this.holder.adapter;
        Event event = this.item;
        TextView textView = this.holder.dateView;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(event.createdAt);
        // The same calendar goes to DateChangeListener, which merges the picked date into it, so
        // the event's time of day carries over.
        AppUtils.showDatePicker(eventAdapter.context, calendar, new DateChangeListener(eventAdapter, calendar, textView, event));
    }

    public TimeClickListener(EventAdapter.EventViewHolder eventViewHolder, Event event) {
        this.holder = eventViewHolder;
        this.item = event;
    }
}
