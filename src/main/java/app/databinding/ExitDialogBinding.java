package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The exit dialog (exit_dialog): the frame a banner is added to and the OK and Cancel buttons.
 * ExitDialogBindingImpl is the concrete class the mapper builds.
 */
public abstract class ExitDialogBinding extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final Button cancelButton;
    public final Button okButton;

    public ExitDialogBinding(Object bindingComponent, View root, int localFieldCount,
                             FrameLayout adContainer, Button cancelButton, Button okButton) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
