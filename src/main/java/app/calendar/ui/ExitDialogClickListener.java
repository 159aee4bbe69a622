package app.calendar.ui;

import android.app.Activity;
import android.view.View;

/**
 * The exit dialog's button listener: which 0 (OK) closes the app by finishing the host activity,
 * 1 (Cancel) dismisses the dialog.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final int which;
    public final ExitDialog dialog;

    public ExitDialogClickListener(int which, ExitDialog dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0: {
                Activity activity = dialog.getActivity();
                if (activity != null) {
                    activity.finish();
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 1:
                dialog.dismiss();
                return;
        }
    }
}
