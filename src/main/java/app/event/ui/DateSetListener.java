package app.event.ui;

import android.util.Log;

import app.picker.callback.CalendarCallback;
import app.util2.AppUtils;

import java.util.Calendar;

/**
 * Jumps the calendar pager to the picked month.
 */
public final class DateSetListener implements CalendarCallback {

    public final HomeFragment fragment;

    @Override
    public final void onCalendarPicked(Calendar c) {
        String tag = fragment.tag;
        Log.d(tag, "onFinishEditDialog");
        e.m.b.c dialog = fragment.dialog;
        // The page changes only while the fragment still holds a dialog; otherwise the pick is
        // ignored.
        if (dialog != null) {
            dialog.l0();
            HomeFragment.selectPage(fragment, AppUtils.getMonthPosition(c));
        }
    }

    public DateSetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
