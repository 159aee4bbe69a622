/*
 * Forwards a day cell's add tap to the parent CalendarFragment's launchAddContent with the bucket
 * timestamp and 0; the parent must be a CalendarFragment.
 */
package app.calendar.ui;

import app.calendar.adapter.DayAdapter.OnDayClickListener;
import app.event.model.MonthBucket;

public final class ItemClickHandler implements OnDayClickListener {
    public final MonthFragment host;

    public ItemClickHandler(MonthFragment monthFragment) {
        host = monthFragment;
    }

    @Override
    public final void onAddPage(MonthBucket monthBucket) {
        ((CalendarFragment) host.getParentFragment()).launchAddContent(monthBucket.timestamp, 0);
    }
}
