/*
 * Opens a color picker for one event row and writes the picked pair back into that event. It then
 * repaints the row's color swatch.
 */
package app.calendar.adapter;

import android.view.View;

import com.valvotra.worksmanager.R;

import app.event.model.Event;
import app.picker.callback.RangeListener;
import app.util2.AppUtils;

public class ColorClickListener implements View.OnClickListener {
    public final EventAdapter.EventViewHolder holder;
    public final Event item;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The picker is seeded with the item's startMinute. On selection the first value goes back
        // into startMinute and the second into color, and only this row's swatch is redrawn, with
        // no adapter notification.
        AppUtils.showColorPicker(this.holder.adapter.context, this.item.startMinute, new RangeListener() {
            @Override // app.picker.callback.RangeListener
            public void onPairSelected(int i, int i2) {
                ColorClickListener.this.item.startMinute = i;
                ColorClickListener.this.item.color = i2;
                EventAdapter.EventViewHolder eventViewHolder = ColorClickListener.this.holder;
                eventViewHolder.colorView.setBackground(AppUtils.createBorderedDrawable(i2, i2, AppUtils.getDimensionPixels(eventViewHolder.adapter.context, R.dimen.size_text_color)));
            }
        });
    }

    public ColorClickListener(EventAdapter.EventViewHolder eventViewHolder, Event event) {
        this.holder = eventViewHolder;
        this.item = event;
    }
}
