/*
 * Holds the views of one event row in the day dialog and the Event that row shows. The subclass
 * maps the row's views into slots and passes them to this constructor, which only stores them.
 * setEvent() is left to the subclass, which decides which views the event updates.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * One event row of the day dialog (content_detail_item). ContentDetailItemBindingImpl is the concrete
 * class the mapper builds.
 */
public abstract class ContentDetailItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final View colorBar;
    public final View colorDot;
    public final LinearLayout container;
    public final TextView locationText;
    public final TextView timeText;

    /**
     * Stays null until setEvent() is called.
     */
    public Event mEvent;

    public ContentDetailItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    CheckBox checkBox, View colorBar, View colorDot,
                                    LinearLayout container, TextView locationText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.colorBar = colorBar;
        this.colorDot = colorDot;
        this.container = container;
        this.locationText = locationText;
        this.timeText = timeText;
    }

    public abstract void setEvent(Event event);
}
