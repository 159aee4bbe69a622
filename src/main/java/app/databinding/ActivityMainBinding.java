package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_main binding: the ad strip under the content and the FrameLayout main
 * that holds HomeFragment.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final LinearLayout adContainer;
    public final FrameLayout main;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adContainer, FrameLayout main) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.main = main;
    }
}
