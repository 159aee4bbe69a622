/*
 * Abstract base binding for a content-editing layout. The constructor takes the edit field, frame,
 * switch and several text views, passes the root and local field count to ViewDataBinding, and
 * keeps the frame as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class EditContentBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public EditContentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  EditText edContent, FrameLayout frame, SwitchCompat switchCompat,
                                  TextView tvAlarmTemp, TextView tvContentTemp, TextView tvDate,
                                  TextView tvNotesTemp, TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
