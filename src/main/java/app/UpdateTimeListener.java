/*
 * Applies a picked time of day to the update-content screen's calendar. It shows the result as
 * hours and minutes in the time view and logs completion.
 */
package app;

import android.util.Log;

import com.valvotra.worksmanager.UpdateContentActivity;

import java.util.Calendar;

import app.picker.callback.CalendarListener;
import app.util2.AppUtils;

public class UpdateTimeListener implements CalendarListener {
    public final UpdateContentActivity activity;

    @Override // app.picker.callback.CalendarListener
    public void onDateSelected(Calendar calendar) {
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so date and seconds stay as they were:
        // picking 09:15 changes only the clock part.
        this.activity.calendar.set(11, calendar.get(11));
        this.activity.calendar.set(12, calendar.get(12));
        UpdateContentActivity updateContentActivity = this.activity;
        long timeInMillis = updateContentActivity.calendar.getTimeInMillis();
        updateContentActivity.timeView.setText(AppUtils.formatDate(timeInMillis, "HH:mm"));
        Log.d(this.activity.className, "onFinish");
    }

    public UpdateTimeListener(UpdateContentActivity updateContentActivity) {
        this.activity = updateContentActivity;
    }
}
