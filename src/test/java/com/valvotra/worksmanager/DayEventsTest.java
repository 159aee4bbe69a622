/*
 * Tests the dialog a day cell opens once that day has events, on the next month CalendarTestBase
 * shows. Events come in through seed. openDay taps the cell and returns the latest dialog, and row
 * reads the dialog's list holders. The first test checks the dialog's count, date, rows, share
 * text and add button. The second checks that the checkbox writes priority 1 or 0 and schedules or
 * cancels one alarm to match.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.EventListItemHolder;
import app.util2.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The dialog of a day that has events. */
@RunWith(RobolectricTestRunner.class)
public class DayEventsTest extends CalendarTestBase {

    Dialog openDay(int day) {
        // Idling lets the dialog show before getLatestDialog reads it.
        cell(day).backgroundLayout.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static EventListItemHolder row(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        return (EventListItemHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theDayDialogListsTheDaysEventsAndItsAddAndShareAct() {
        // seed stores events at 09:30, and this string is that time in the hh:mm aa format that
        // the row and the share text must both use.
        String at = AppUtils.formatDate(seed(15, "Lunch", 0).createdAt, "hh:mm aa");
        seed(15, "Gym", 0);
        // The cell shows one preview line for each of the two events.
        assertEquals(2, cell(15).contentLayout.getChildCount());
        Dialog dialog = openDay(15);
        assertTrue(dialog.isShowing());
        assertEquals("(2)", ((TextView) dialog.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(AppUtils.formatDate(nextMonthDay(15).getTimeInMillis(), "yyyy-MM-dd-EEEEEEE"),
                ((TextView) dialog.findViewById(R.id.tvDate)).getText().toString());
        EventListItemHolder first = row(dialog, 0);
        assertEquals("Lunch", first.binding.locationText.getText().toString());
        assertEquals(at, first.binding.timeText.getText().toString());
        assertEquals(View.VISIBLE, first.binding.checkBox.getVisibility());
        assertEquals("Gym", row(dialog, 1).binding.locationText.getText().toString());

        // Share starts a chooser, and the actual share intent sits inside it under EXTRA_INTENT.
        dialog.findViewById(R.id.frShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Each event gives a line of its time, a space and then its text.
        assertTrue(text, text.contains(at + " Lunch") && text.contains(at + " Gym"));

        // Add closes the dialog and starts AddContentActivity for the same day.
        dialog.findViewById(R.id.frAddContent).performClick();
        assertFalse(dialog.isShowing());
        AddContentActivity add = follow(AddContentActivity.class);
        assertEquals(AppUtils.formatDate(nextMonthDay(15).getTimeInMillis(), "yyyy-MM-dd, EEEEEEE"),
                AddEventTest.row(add).dateView.getText().toString());
    }

    @Test
    public void tickingTheCheckboxStoresAndSchedulesTheAlarmAndUntickingCancelsIt() {
        seed(20, "Flight", 0);
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        // A fresh dialog is opened for each tap.
        row(openDay(20), 0).binding.checkBox.performClick();
        // Ticking stores priority 1 and schedules exactly one alarm.
        assertEquals("[1]", stored("priority").toString());
        assertEquals(1, alarms.getScheduledAlarms().size());

        row(openDay(20), 0).binding.checkBox.performClick();
        // Unticking stores 0 and leaves no alarm scheduled.
        assertEquals("[0]", stored("priority").toString());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
