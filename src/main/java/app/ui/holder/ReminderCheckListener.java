/*
 * Stores an alarm toggle for a ReminderItemHolder row. Checking sets the Event's priority to 1 and
 * unchecking sets it to 0; the Event is saved through a new EventDatabase, and its alarm is then
 * scheduled or cancelled.
 */
package app.ui.holder;

import android.widget.CompoundButton;

import app.event.model.Event;
import app.util2.AppUtils;
import app.util2.EventDatabase;

public class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ReminderItemHolder owner;
    public final Event item;

    public ReminderCheckListener(ReminderItemHolder reminderItemHolder, Event item) {
        this.owner = reminderItemHolder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Assigned first so that updateAlarm writes the new value.
        item.priority = isChecked ? 1 : 0;
        EventDatabase dbHelper = new EventDatabase(owner.context);
        dbHelper.updateAlarm(item);

        if (isChecked) {
            AppUtils.scheduleAlarm(owner.context, item);
        } else {
            // Only the sequence identifies which alarm to cancel.
            AppUtils.cancelAlarm(owner.context, item.sequence);
        }

    }
}
