/*
 * Forwards an add-page request to the listener held by the day adapter behind the given click
 * listener. It always passes the MonthBucket stored at construction instead of the callback's
 * argument, and does nothing when no listener is set.
 */
package app.calendar.adapter;

import app.event.model.MonthBucket;

public final class ItemClickForwarder implements DayAdapter.OnDayClickListener {
    public final MonthBucket item;
    public final DayClickListener clickListener;

    @Override // app.calendar.adapter.DayAdapter.OnDayClickListener
    public final void onAddPage(MonthBucket monthBucket) {
        DayAdapter.OnDayClickListener onDayClickListener = this.clickListener.viewHolder.adapter.listener;
        if (onDayClickListener != null) {
            onDayClickListener.onAddPage(this.item);
        }
    }

    public ItemClickForwarder(DayClickListener dayClickListener, MonthBucket monthBucket) {
        this.clickListener = dayClickListener;
        this.item = monthBucket;
    }
}
