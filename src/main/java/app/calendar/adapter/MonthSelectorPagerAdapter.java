/*
 * Pages through AppUtils.yearCount years. Each page is a YearlyPickerFragment built from its
 * year's start millis, the selected time and the callback.
 */
package app.calendar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calendar.ui.YearlyPickerFragment;
import app.util2.AppUtils;
import app.picker.callback.CalendarCallback;

public class MonthSelectorPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Passed unchanged to every year page.
     */
    public long selectedTime;
    public CalendarCallback listener;

    @Override
    public int getCount() {
        return AppUtils.yearCount;
    }

    public MonthSelectorPagerAdapter(FragmentManager fragmentManager, long selectedTime, CalendarCallback listener) {
        super(fragmentManager);
        this.selectedTime = selectedTime;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        return new YearlyPickerFragment(AppUtils.getYearCalendar(position).getTimeInMillis(), selectedTime, listener);
    }
}
