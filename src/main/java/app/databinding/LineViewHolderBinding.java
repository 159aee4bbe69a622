package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A 1dp divider row of the drawer (line_view_holder). It has no views the code reads. LineViewHolderBindingImpl is the concrete class the mapper builds.
 */
public abstract class LineViewHolderBinding extends ViewDataBinding {

    public LineViewHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
