/*
 * Abstract data-binding base for a drawer screen. It holds final references to the drawer, the
 * included header's binding, the main frame, a list, a title and a toolbar, all handed in by a
 * subclass constructor after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerBaseBinding extends ViewDataBinding {

    public final DrawerLayout drawer;
    /**
     * This is a nested binding rather than a view; MainActivityBinding passes execution, pending
     * checks, invalidation and lifecycle owner on to it.
     */
    public final HeaderItemBinding header;
    public final FrameLayout main;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final Toolbar toolbar;

    public DrawerBaseBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawer, HeaderItemBinding header, FrameLayout main, RecyclerView recyclerView, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawer = drawer;
        this.header = header;

        this.main = main;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

}
