/*
 * On a click it opens a time picker seeded with the event's createdAt. It then merges the picked
 * hour and minute into that time, shows them in the row's time view and stores the new createdAt.
 */
package app.calendar.adapter;

import android.view.View;

import java.util.Calendar;

import app.event.model.Event;
import app.picker.callback.CalendarListener;
import app.util2.AppUtils;

public class DateClickListener implements View.OnClickListener {
    public final EventAdapter.EventViewHolder holder;
    public final Event item;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A fresh calendar per click starts from the stored timestamp, so date, seconds and
        // milliseconds survive and only HOUR_OF_DAY and MINUTE, fields 11 and 12, change. The date
        // view is not redrawn because the date cannot change here.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.item.createdAt);
        AppUtils.showTimePicker(this.holder.adapter.context, calendar, new CalendarListener() {
            @Override // app.picker.callback.CalendarListener
            public void onDateSelected(Calendar calendar2) {
                calendar.set(11, calendar2.get(11));
                calendar.set(12, calendar2.get(12));
                DateClickListener.this.holder.timeView.setText(AppUtils.formatDate(calendar.getTimeInMillis(), "HH:mm"));
                DateClickListener.this.item.createdAt = calendar.getTimeInMillis();
            }
        });
    }

    public DateClickListener(EventAdapter.EventViewHolder eventViewHolder, Event event) {
        this.holder = eventViewHolder;
        this.item = event;
    }
}
