/*
 * Exercises an event's details screen: what it shows, then share, edit and delete and their
 * effects on storage, alarms and the calendar cell. openDetails reaches the screen as a user does,
 * by clicking day 15's cell and then the first event in its day dialog. Edit is driven by building
 * UpdateContentActivity from the intent that details started for a result, then handing that
 * result back with receiveResult, since Robolectric passes no results between activities by
 * itself.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.event.model.Event;
import app.util2.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An event's details, edit, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest extends CalendarTestBase {

    /** Opens the day dialog of the 15th and taps its first event. */
    EventDetailsActivity openDetails() {
        // Clicking the cell's background opens the day dialog; idle lets it show before the latest
        // dialog is read.
        cell(15).backgroundLayout.performClick();
        idle();
        DayEventsTest.row(ShadowDialog.getLatestDialog(), 0).binding.container.performClick();
        return follow(EventDetailsActivity.class);
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String sharedText(android.app.Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share starts a chooser, so the event's text sits in the intent wrapped under
        // EXTRA_INTENT, not on the chooser itself.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void detailsShowTheEventAndShareEditAndDeleteActOnIt() {
        Event event = seed(15, "Dinner", 1);
        // Scheduling an alarm first makes details show "Alarm: ON" and gives delete an alarm to
        // cancel, checked as zero scheduled alarms at the end.
        AppUtils.scheduleAlarm(main, event);
        EventDetailsActivity details = openDetails();
        assertEquals("Dinner", text(details, R.id.tvContent));
        // The date shows createdAt in the long pattern with the time, while the share text below
        // puts the short day pattern on a second line.
        assertEquals(AppUtils.formatDate(event.createdAt, "yyyy-MM-dd, EEEEEEE hh:mm aa"), text(details, R.id.tvDate));
        assertEquals("Alarm: ON", text(details, R.id.tvAlarm));

        shadowOf(details).clickMenuItem(R.id.menu_share);
        assertEquals("Dinner\n" + AppUtils.formatDate(event.createdAt, "yyyy-MM-dd-EEEEEEE"), sharedText(details));

        shadowOf(details).clickMenuItem(R.id.menu_edit);
        Intent editIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        UpdateContentActivity update = Robolectric.buildActivity(UpdateContentActivity.class, editIntent).setup().get();
        assertEquals("Dinner", update.contentView.getText().toString());
        update.contentView.setText("Late dinner");
        shadowOf(update).clickMenuItem(R.id.action_save);
        // Saving ends the editor with result code 2, the code then handed to details, which
        // finishes on it.
        assertEquals(2, shadowOf(update).getResultCode());
        shadowOf(details).receiveResult(editIntent, 2, shadowOf(update).getResultIntent());
        assertTrue(details.isFinishing());
        handBack(details);
        // The edit replaces the event instead of adding one: storage holds a single text, the
        // alarm's event carries the new text, and the cell still has one child.
        assertEquals("[Late dinner]", stored("text").toString());
        assertEquals("Late dinner", alarmEvent().location);
        assertEquals(1, cell(15).contentLayout.getChildCount());

        details = openDetails();
        assertEquals("Late dinner", text(details, R.id.tvContent));
        shadowOf(details).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the positive button's work on the main looper run before the screen and
        // storage are checked.
        idle();
        assertTrue(details.isFinishing());
        handBack(details);
        assertEquals(0, stored("text").size());
        assertEquals(0, shadowOf(main.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        assertEquals(0, cell(15).contentLayout.getChildCount());
        // The header count reads "(0)" once day 15's only event is gone.
        assertEquals("(0)", headerCount());
    }

    @Test
    public void deleteCancelKeepsTheEvent() {
        seed(15, "Dinner", 0);
        EventDetailsActivity details = openDetails();
        shadowOf(details).clickMenuItem(R.id.menu_delete);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the question: the screen stays open and the event
        // stays stored.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(question.isShowing());
        assertFalse(details.isFinishing());
        assertEquals("[Dinner]", stored("text").toString());
    }

    @Test
    public void withoutAnEventDetailsSaysSoAndItsMenuCanNotHandle() {
        // Built with no intent, so no event reaches the screen; it toasts that the details can't
        // be loaded.
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class).setup().get();
        assertEquals(details.getString(R.string.can_not_get_details_event), ShadowToast.getTextOfLatestToast());
        for (int item : new int[]{R.id.menu_edit, R.id.menu_delete, R.id.menu_share}) {
            // Clearing the last toast makes each menu item raise its own can't-handle toast for
            // the check to pass.
            ShadowToast.reset();
            shadowOf(details).clickMenuItem(item);
            assertEquals(details.getString(R.string.can_not_handle), ShadowToast.getTextOfLatestToast());
        }
        // None of the three items started a screen or opened a dialog while no event was present.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
