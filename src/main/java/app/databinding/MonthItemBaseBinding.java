package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.event.model.Event;

/**
 * Month header row of the tag list (month_text_item). MonthItemBinding is the concrete class the
 * mapper builds; root is the row's LinearLayout, monthText its month TextView.
 */
public abstract class MonthItemBaseBinding extends ViewDataBinding {

    public final TextView monthText;
    public final LinearLayout root;

    public MonthItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView monthText, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.monthText = monthText;
        this.root = rootLayout;
    }

    public abstract void setEvent(Event event);
}
