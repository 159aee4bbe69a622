package app.util2;

import android.app.Dialog;
import android.view.View;

import app.calendar.adapter.ItemClickForwarder;
import app.event.model.MonthBucket;

/**
 * The day dialog's add button: closes the dialog, then asks for the add screen on that day.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ItemClickForwarder listener;
    public final MonthBucket day;

    public DialogDismissListener(Dialog dialog, ItemClickForwarder listener, MonthBucket day) {
        this.dialog = dialog;
        this.listener = listener;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onAddPage(day);
        }
    }
}
