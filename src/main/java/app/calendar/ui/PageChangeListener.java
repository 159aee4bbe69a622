package app.calendar.ui;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final CalendarFragment fragment;

    public PageChangeListener(CalendarFragment calendarFragment) {
        fragment = calendarFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f2, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Only onPageSelected reacts to page changes: it logs the position and moves the header to that page's
        // month.
        Log.d(fragment.TAG, "position:" + i);
        fragment.updateHeaderMonth(i);
    }
}
