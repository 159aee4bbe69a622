/*
 * Callback that only writes a debug log line under CalendarFragment's TAG; NextMonthUpdate passes
 * it to the earlier page's load.
 */
package app.calendar.ui;

import android.util.Log;

import app.picker.callback.UpdateAction;

public final class PreviousMonthUpdate implements UpdateAction {
    public final CalendarFragment fragment;

    public PreviousMonthUpdate(CalendarFragment calendarFragment) {
        fragment = calendarFragment;
    }

    @Override
    public final void onUpdate() {
        Log.d(fragment.TAG, "updateMonthPre");
    }
}
