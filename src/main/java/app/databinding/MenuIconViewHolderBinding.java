package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The drawer's header row (menu_icon_view_holder): the app icon and name, fixed in the layout. It has no views the code reads. MenuIconViewHolderBindingImpl is the concrete class the mapper builds.
 */
public abstract class MenuIconViewHolderBinding extends ViewDataBinding {

    public MenuIconViewHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
