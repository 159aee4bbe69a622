/*
 * Forwards a color picked in the tag grid to TagsFragment.loadEvents, which reloads the event list
 * for that color; the first int argument is ignored.
 */
package app.calendar.ui;

import app.picker.callback.RangeListener;

public final class ColorChangeAdapterListener implements RangeListener {
    public final TagsFragment fragment;

    @Override
    public final void onPairSelected(final int res, final int color) {
        fragment.loadEvents(color);
    }

    public ColorChangeAdapterListener(final TagsFragment fragment) {
        this.fragment = fragment;
    }
}
