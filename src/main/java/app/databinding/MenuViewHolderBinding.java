package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * One drawer entry (menu_view_holder): icon, title, and the container the row's click goes to.
 * MenuViewHolderBindingImpl is the concrete class the mapper builds.
 */
public abstract class MenuViewHolderBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    public Event mEvent;

    public MenuViewHolderBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout container, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setEvent(Event event);
}
