package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.valvotra.worksmanager.view.VerticalViewPager;

/**
 * Base for the calendar_fragment binding: the vertical month pager and the add-today button.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final Button btnToday;
    public final VerticalViewPager viewPager;

    public CalendarBinding(Object bindingComponent, View root, int localFieldCount, Button btnToday, VerticalViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnToday = btnToday;
        this.viewPager = viewPager;
    }
}
