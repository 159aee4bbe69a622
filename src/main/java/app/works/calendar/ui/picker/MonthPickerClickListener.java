/*
 * Keeps the tapped cell's time in millis and, on click, turns it into a Calendar in the default
 * time zone for the holder's current listener.
 */
package app.works.calendar.ui.picker;

import android.view.View;

import java.util.Calendar;

/**
 * A tap on a month cell hands that month to the holder's listener.
 */
public class MonthPickerClickListener implements View.OnClickListener {
    public final MonthPickerViewHolder holder;
    public final long millis;

    public MonthPickerClickListener(MonthPickerViewHolder holder, long millis) {
        this.holder = holder;
        this.millis = millis;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so the one the adapter set on the latest bind is
        // used; without one the tap does nothing.
        if (holder.listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            holder.listener.onCalendarPicked(calendar);
        }
    }
}
