/*
 * Declares the views of one event row and the event it shows. The subclass fills the view fields
 * once in its constructor, then redraws them from mEvent each time setEvent marks the event as
 * changed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * One event row of the tag list (event_tag_details_item). EventTagDetailsItemBindingImpl is the
 * concrete class the mapper builds.
 */
public abstract class EventTagDetailsItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final View colorBar;
    public final View colorDot;
    public final LinearLayout container;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Holds the last event passed to setEvent, which may be null. The subclass reads it only when
     * bindings run, not at the moment it is set.
     */
    public Event mEvent;

    public EventTagDetailsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      CheckBox checkBox, View colorBar, View colorDot,
                                      LinearLayout container, TextView timeText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.colorBar = colorBar;
        this.colorDot = colorDot;
        this.container = container;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setEvent(Event event);
}
