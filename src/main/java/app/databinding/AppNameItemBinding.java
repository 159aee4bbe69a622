package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * A related-app row of the About list (app_name_item): the app's name in a tappable container.
 * AppNameItemBindingImpl is the concrete class the mapper builds.
 */
public abstract class AppNameItemBinding extends ViewDataBinding {

    public final TextView appName;
    public final LinearLayout container;

    public Event mEvent;

    public AppNameItemBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView appName, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.appName = appName;
        this.container = container;
    }

    public abstract void setEvent(Event event);
}
