/*
 * Abstract base binding for a list screen. It keeps two RecyclerViews, a progress bar and an
 * empty-state text view, all passed in by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ProgressBar progress;
    public final TextView emptyText;


    /**
     * Distinct from list: in TagsListBinding, list is the listItem view from slot 2 and
     * recyclerView is the tags view from slot 1.
     */
    public final RecyclerView recyclerView;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout ads,
                           RecyclerView list, TextView emptyText, ProgressBar progress,
                           RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progress = progress;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
