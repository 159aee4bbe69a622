package app.calendar.ui;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.h_2 {
    public final CalendarFragment fragment;

    public PageChangeListener(CalendarFragment calendarFragment) {
        fragment = calendarFragment;
    }

    @Override
    public void b(int i) {
    }

    @Override
    public void a(int i, float f2, int i2) {
    }

    @Override
    public void c(int i) {
        // Only c reacts to page changes: it logs the position and moves the header to that page's
        // month.
        Log.d(fragment.TAG, "position:" + i);
        fragment.updateHeaderMonth(i);
    }
}
