/*
 * Calls CalendarFragment.launchAddContent at the current moment, read fresh on each click, with 0
 * as the second argument, as ItemClickHandler does.
 */
package app.calendar.ui;

import android.view.View;

import java.util.Calendar;

public final class TodayClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public TodayClickListener(CalendarFragment calendarFragment) {
        fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        Calendar instance = Calendar.getInstance();
        CalendarFragment calendarFragment = fragment;
        calendarFragment.launchAddContent(instance.getTimeInMillis(), 0);
    }
}
