/*
 * Applies a picked date to one event row. It merges the date into the given calendar, shows it in
 * the row's date view and saves the result as the event's createdAt.
 */
package app.calendar.adapter;

import android.widget.TextView;

import java.util.Calendar;

import app.event.model.Event;
import app.picker.callback.CalendarListener;
import app.util2.AppUtils;

public class DateChangeListener implements CalendarListener {
    public final Calendar calendar;
    public final TextView dateView;
    public final Event item;

    @Override // app.picker.callback.CalendarListener
    public void onDateSelected(Calendar calendar) {
        // Only YEAR, MONTH and DAY_OF_MONTH are copied, so the time of day already in the
        // calendar, which came from createdAt, is kept.
        this.calendar.set(1, calendar.get(1));
        this.calendar.set(2, calendar.get(2));
        this.calendar.set(5, calendar.get(5));
        this.dateView.setText(AppUtils.formatDate(this.calendar.getTimeInMillis(), "yyyy-MM-dd, EEEEEEE"));
        this.item.createdAt = this.calendar.getTimeInMillis();
    }

    public DateChangeListener(EventAdapter eventAdapter, Calendar calendar, TextView textView, Event event) {
        this.calendar = calendar;
        this.dateView = textView;
        this.item = event;
    }
}
