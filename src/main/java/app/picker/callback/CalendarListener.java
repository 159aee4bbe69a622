/*
 * Single-method callback that receives the Calendar of a selected date.
 */
package app.picker.callback;

import java.util.Calendar;

public interface CalendarListener {
    void onDateSelected(Calendar calendar);
}
