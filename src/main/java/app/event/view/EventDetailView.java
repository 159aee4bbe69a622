/*
 * Builds a detail row for one event by inflating a shared layout into itself and giving its text
 * view a drawable that uses the event's color for both fill and border, sized by the event dot
 * dimension.
 */
package app.event.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.worksmanager.R;

import app.event.model.Event;
import app.util2.AppUtils;

public class EventDetailView extends LinearLayout {
    public EventDetailView(Context context, Event e) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.detail_content_layout, this, true);
        TextView tv   = (TextView)findViewById(R.id.tv);
        int color=e.color;
        tv.setBackground( AppUtils.createBorderedDrawable(color,
                color,
                AppUtils.getDimensionPixels(context, R.dimen.dot_event_size)));
    }
}
