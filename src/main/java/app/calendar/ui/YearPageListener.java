/*
 * Keeps MonthPickerDialog's year label in step with its pager by mapping the current page through
 * AppUtils.getYearCalendar and showing a four-digit year.
 */
package app.calendar.ui;

import androidx.viewpager.widget.ViewPager;

import app.util2.AppUtils;

public class YearPageListener implements ViewPager.OnPageChangeListener {
    public final MonthPickerDialog dialog;

    public YearPageListener(MonthPickerDialog monthPickerDialog) {
        dialog = monthPickerDialog;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f2, int i2) {
        MonthPickerDialog monthPickerDialog = dialog;
        // Reads getCurrentItem rather than the scroll position argument, so the label shows the
        // page the pager counts as current.
        long timeInMillis = AppUtils.getYearCalendar(monthPickerDialog.viewPager.getCurrentItem()).getTimeInMillis();
        monthPickerDialog.yearText.setText(AppUtils.formatDate(timeInMillis, "yyyy"));
    }

    @Override
    public void onPageSelected(int i) {
    }
}
