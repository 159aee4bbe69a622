/*
 * Abstract base binding whose only view field is one FrameLayout handed in by the subclass;
 * sLayoutId is the constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {


    public static final int sLayoutId = 0;

    public final FrameLayout frame;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
