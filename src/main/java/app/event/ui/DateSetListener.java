/*
 * Reacts to a date picked in a calendar dialog by closing the HomeFragment's dialog and moving
 * that fragment's calendar pager to the month holding the date.
 */
package app.event.ui;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import app.picker.callback.CalendarCallback;
import app.util2.AppUtils;

import java.util.Calendar;

public final class DateSetListener implements CalendarCallback {

    public final HomeFragment fragment;

    @Override
    public final void onCalendarPicked(Calendar c) {
        String tag = fragment.tag;
        Log.d(tag, "onFinishEditDialog");
        DialogFragment dialog = fragment.dialog;
        // With no dialog set, the pick is ignored and the page stays where it is.
        if (dialog != null) {
            dialog.dismiss();
            HomeFragment.selectPage(fragment, AppUtils.getMonthPosition(c));
        }
    }

    public DateSetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
