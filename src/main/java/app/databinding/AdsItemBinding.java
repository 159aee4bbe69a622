package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;
import app.event.model.Range;

/**
 * An ad row (ads_item): the frame a banner is added to. It takes the row's Event or Range as its
 * variables. AdsItemBindingImpl is the concrete class the mapper builds.
 */
public abstract class AdsItemBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public Event mEvent;
    public Range mItem;

    public AdsItemBinding(Object bindingComponent, View root, int localFieldCount,
                          FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }

    public abstract void setEvent(Event event);

    public abstract void setItem(Range item);
}
