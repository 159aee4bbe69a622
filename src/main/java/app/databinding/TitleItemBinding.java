package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * A plain title row of the About list (title_item), e.g. the version. TitleItemBindingImpl is the
 * concrete class the mapper builds.
 */
public abstract class TitleItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public Event mEvent;

    public TitleItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setEvent(Event event);
}
