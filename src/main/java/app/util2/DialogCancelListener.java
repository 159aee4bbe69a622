package app.util2;

import android.content.DialogInterface;

import app.EventDetailsHolder;

/**
 * Cancel button of the delete dialog: only closes the dialog; the event stays.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final EventDetailsHolder holder;

    public DialogCancelListener(EventDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
