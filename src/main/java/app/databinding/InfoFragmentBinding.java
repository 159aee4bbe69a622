package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The About list (infos_fragment). InfosFragmentBinding is the concrete class the mapper builds.
 */
public abstract class InfoFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public InfoFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
