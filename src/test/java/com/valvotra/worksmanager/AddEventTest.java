/*
 * Tests adding events through AddContentActivity on the next-month calendar that CalendarTestBase
 * sets up. A test reaches the add screen in one of two ways. It can go from MainActivity, using
 * follow and then handBack to return the result. Or it can call addScreen, which builds the
 * activity with only a TIME_MILISECOND extra and types the text into the first row. Results are
 * checked through the stored event table, the day cells, the header count and the shadow alarm
 * manager.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.AlarmManager;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.EventAdapter;
import app.event.model.Event;
import app.util2.AppUtils;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Adding events from the calendar. */
@RunWith(RobolectricTestRunner.class)
public class AddEventTest extends CalendarTestBase {

    /**
     * The add screen shows one editable event row at adapter position 0. The result is null if the
     * list has not laid that row out.
     */
    static EventAdapter.EventViewHolder row(AddContentActivity add) {
        RecyclerView list = add.findViewById(R.id.recyclerView);
        return (EventAdapter.EventViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void tappingAnEmptyDayOrTodayAddsAnEventShownOnThatDay() {
        // The today button opens an add screen for the current date. Only its date label is
        // checked, and that screen is never saved.
        calendar.binding.btnToday.performClick();
        assertEquals(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd, EEEEEEE"),
                row(follow(AddContentActivity.class)).dateView.getText().toString());
        // Nothing has been saved yet, so the header reads (0).
        assertEquals("(0)", headerCount());
        // Day 15 of next month has no events, so tapping it opens the add screen rather than the
        // day dialog that DayEventsTest uses.
        cell(15).backgroundLayout.performClick();
        AddContentActivity add = follow(AddContentActivity.class);
        EventAdapter.EventViewHolder row = row(add);
        assertEquals(AppUtils.formatDate(nextMonthDay(15).getTimeInMillis(), "yyyy-MM-dd, EEEEEEE"), row.dateView.getText().toString());
        row.contentView.setText("Dentist");
        shadowOf(add).clickMenuItem(R.id.action_save);
        assertTrue(add.isFinishing());
        // handBack passes this result code and the result intent to MainActivity. The asserts
        // after it show that the calendar took the new event.
        assertEquals(2, shadowOf(add).getResultCode());
        handBack(add);

        assertEquals("[Dentist]", stored("text").toString());
        assertEquals(1, cell(15).contentLayout.getChildCount());
        assertEquals("(1)", headerCount());
        // Day 16 stays empty, so the event appears only on the day it was created for.
        assertEquals(0, cell(16).contentLayout.getChildCount());
    }

    /**
     * Builds AddContentActivity straight from an intent, bypassing MainActivity. No result goes
     * back, so only the database and the alarms show what a save did.
     */
    static AddContentActivity addScreen(Context context, long time, String text) {
        Intent intent = new Intent(context, AddContentActivity.class).putExtra("TIME_MILISECOND", time);
        AddContentActivity add = Robolectric.buildActivity(AddContentActivity.class, intent).setup().get();
        row(add).contentView.setText(text);
        return add;
    }

    @Test
    public void emptyTextIsRefusedAndTheScreenStays() {
        // Empty text must keep the screen open, show the save_must_input_full toast, and store
        // nothing.
        AddContentActivity add = addScreen(main, System.currentTimeMillis(), "");
        shadowOf(add).clickMenuItem(R.id.action_save);
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.save_must_input_full), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored("text").size());
    }

    @Test
    public void anAlarmRowIsScheduledOnlyWhenItLiesAhead() {
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
        long day = 24 * 60 * 60 * 1000L;
        for (String text : new String[]{"yesterday", "tomorrow"}) {
            // Saves one event a day in the past and one a day ahead, each with its alarm switch
            // turned on.
            AddContentActivity add = addScreen(main, System.currentTimeMillis() + (text.equals("tomorrow") ? day : -day), text);
            row(add).switchView.setChecked(true);
            shadowOf(add).clickMenuItem(R.id.action_save);
        }
        // Both rows are stored whatever the switch says; only the scheduling depends on the time.
        assertEquals("[yesterday, tomorrow]", stored("text").toString());
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The one pending alarm carries the "tomorrow" event, and its sequence 2 matches the
        // second stored row.
        Event event = alarmEvent();
        assertEquals("tomorrow", event.location);
        assertEquals(2, event.sequence);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(event.createdAt);
        // The trigger is the event time with the seconds field set to zero and the milliseconds
        // left as they are. For example, 10:15:42 fires at 10:15:00.
        at.set(Calendar.SECOND, 0);
        assertEquals(at.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
