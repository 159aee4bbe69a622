package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * A row with an icon and a title (title_with_icon_item), e.g. Rate. TitleWithIconItemBindingImpl is
 * the concrete class the mapper builds.
 */
public abstract class TitleWithIconItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView titleText;

    public Event mEvent;

    public TitleWithIconItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout container, ImageView icon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
    }

    public abstract void setEvent(Event event);
}
