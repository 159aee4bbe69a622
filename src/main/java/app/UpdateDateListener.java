/*
 * Applies a picked date to the update-content screen. It copies the date into that screen's
 * calendar, shows the result in its date view and logs completion.
 */
package app;

import android.util.Log;

import com.valvotra.worksmanager.UpdateContentActivity;

import java.util.Calendar;

import app.picker.callback.CalendarListener;
import app.util2.AppUtils;

public class UpdateDateListener implements CalendarListener {
    public final UpdateContentActivity activity;

    @Override // app.picker.callback.CalendarListener
    public void onDateSelected(Calendar calendar) {
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the hour and minute already in
        // the screen's calendar survive a date pick.
        this.activity.calendar.set(1, calendar.get(1));
        this.activity.calendar.set(2, calendar.get(2));
        this.activity.calendar.set(5, calendar.get(5));
        UpdateContentActivity updateContentActivity = this.activity;
        long timeInMillis = updateContentActivity.calendar.getTimeInMillis();
        updateContentActivity.dateView.setText(AppUtils.formatDate(timeInMillis, "yyyy-MM-dd, EEEEEEE"));
        Log.d(this.activity.className, "onFinish");
    }

    public UpdateDateListener(UpdateContentActivity updateContentActivity) {
        this.activity = updateContentActivity;
    }
}
