/*
 * Callback handed the Calendar that a month picker reports as chosen.
 */
package app.picker.callback;

import java.util.Calendar;

public interface CalendarCallback {
    void onCalendarPicked(Calendar calendar);
}
