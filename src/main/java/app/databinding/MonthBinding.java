package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the month_fragment binding: the grid of day cells.
 */
public abstract class MonthBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public MonthBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
