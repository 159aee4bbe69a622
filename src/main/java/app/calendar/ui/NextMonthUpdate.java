/*
 * Update step for the page at monthOffset. It logs, then looks up the MonthPagerAdapter's cached
 * MonthFragment one position earlier. If that page exists, it asks the page to load its month data
 * and passes a PreviousMonthUpdate as the follow-up.
 */
package app.calendar.ui;

import android.util.Log;

import app.calendar.adapter.MonthPagerAdapter;
import app.picker.callback.UpdateAction;

public final class NextMonthUpdate implements UpdateAction {
    public final CalendarFragment fragment;
    public final int monthOffset;

    public NextMonthUpdate(CalendarFragment calendarFragment, int i) {
        fragment = calendarFragment;
        monthOffset = i;
    }

    @Override
    public final void onUpdate() {
        Log.d(fragment.TAG, "updateMonthNext");
        CalendarFragment fragment = this.fragment;
        int i = this.monthOffset;
        MonthPagerAdapter pagerAdapter = fragment.pagerAdapter;
        // With monthOffset 5 it targets page 4; if that page is not cached, the step ends with
        // nothing loaded.
        int previousPosition = i - 1;
        MonthFragment cachedFragment = pagerAdapter.getCachedFragment(previousPosition);
        if (cachedFragment == null) {
            return;
        }
        MonthPagerAdapter pagerAdapter2 = fragment.pagerAdapter;
        pagerAdapter2.getCachedFragment(previousPosition).loadMonthData(new PreviousMonthUpdate(fragment));
    }
}
