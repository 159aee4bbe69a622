/*
 * Opens EventDetailsActivity for a tapped ReminderItemHolder row. It closes the adapter's open
 * dialog if there is one, hands the Event over under the "CONTENT_DTO" key, and starts the
 * activity for a result with request code 1.
 */
package app.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.event.model.Event;
import com.valvotra.worksmanager.EventDetailsActivity;
import com.valvotra.worksmanager.R;

public class OpenReminderDetailsClickListener implements View.OnClickListener {

    public final ReminderItemHolder owner;
    public final Event item;

    public OpenReminderDetailsClickListener(ReminderItemHolder reminderItemHolder, Event dto) {
        this.owner = reminderItemHolder;
        this.item = dto;
    }

    @Override
    public void onClick(View view) {
        // The holder's navigator must be non-null here.
        if (owner.navigator.dialog != null) {
            owner.navigator.dialog.dismiss();
        }

        Intent intent = new Intent(owner.context, EventDetailsActivity.class);
        intent.putExtra("CONTENT_DTO", item);
        (((Activity) owner.context)).startActivityForResult(intent, 1);
        (((Activity) owner.context)).overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
    }
}
