package app.util2;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvotra.worksmanager.EventDetailsActivity;
import com.valvotra.worksmanager.R;

import app.EventDetailsHolder;
import app.event.model.Event;

/**
 * Confirm button of the delete dialog: removes the shown event and its alarm, then closes the
 * details screen with result 2 so the caller reloads.
 */
public class EventDeleteListener implements DialogInterface.OnClickListener {
    public final EventDetailsHolder holder;

    public EventDeleteListener(EventDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventDetailsActivity activity = holder.activity;
        Event event = activity.content;
        new EventDatabase(activity).deleteEvent(event.sequence);
        AppUtils.cancelAlarm(activity, event.sequence);
        dialog.dismiss();
        activity.setResult(2, new Intent());
        activity.finish();
        activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
