/*
 * Seeds events straight into EventDatabase, opens the Tags screen from the main drawer, and checks
 * that picking a palette colour lists that colour's events in date order under month headers. open
 * and pick wait until the progress view is gone, since loading runs off the main thread; texts
 * scrolls each row into view and reads a header's month or an event's text. One test holds the
 * AsyncTask work back to run two loads late and check that only the latest colour's result is
 * shown; another recreates the screen to check the fragment isn't added twice.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.TagsFragment;
import app.event.model.Event;
import app.ui.holder.ReminderItemHolder;
import app.ui.holder.SimpleItemHolder;
import app.util2.EventDatabase;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The Tags screen lists a colour's events under month headers. */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {

    @Test
    public void aColourListsItsEventsByMonth() {
        // The palette colours; the test relies on colors[i] being the colour of palette row i, as
        // tapped by pick.
        int[] colors = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.array_color);
        // Added out of date order and with zero-based months (2 is March), so the expected list
        // proves sorting: January 5 before January 20, then March.
        add("march", colors[1], 2025, 2, 3);
        add("january 20", colors[1], 2025, 0, 20);
        add("january 5", colors[1], 2025, 0, 5);
        // Same month but another colour, so it must not appear under colour 1.
        add("other colour", colors[2], 2025, 0, 6);
        TagsFragment tags = open();
        // The palette list shows 12 colours.
        assertEquals(12, tags.binding.recyclerView.getAdapter().getItemCount());

        pick(tags, 1);
        // Picking enables the chosen colour and disables index 0.
        assertTrue(tags.tagAdapter.items.get(1).enabled && !tags.tagAdapter.items.get(0).enabled);
        assertEquals(View.GONE, tags.binding.emptyText.getVisibility());
        // One yyyy-MM header for each month that has events, placed before that month's events.
        assertEquals("[2025-01, january 5, january 20, 2025-03, march]", texts(tags.binding.list));
    }

    @Test
    public void anEmptyColourShowsNoDataAndABroadcastReloads() {
        int[] colors = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.array_color);
        TagsFragment tags = open();
        // With no events seeded the first colour shows the empty text and an empty list.
        assertEquals(View.VISIBLE, tags.binding.emptyText.getVisibility());
        assertEquals(0, tags.binding.list.getAdapter().getItemCount());

        pick(tags, 3);
        add("new", colors[3], 2025, 5, 1);
        // The broadcast makes the screen reload the picked colour, so the event added after
        // picking appears without another tap; until waits for the two rows, a header and the
        // event.
        tags.requireActivity().sendBroadcast(new Intent("receiver_notification"));
        Drive.until(() -> tags.binding.list.getAdapter().getItemCount() == 2);
        assertEquals("[2025-06, new]", texts(tags.binding.list));
        assertEquals(View.GONE, tags.binding.emptyText.getVisibility());
    }

    @Test
    public void aNewColourDropsTheLoadStillRunning() {
        int[] colors = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.array_color);
        add("first", colors[1], 2025, 0, 5);
        add("second", colors[2], 2025, 0, 6);
        TagsFragment tags = open();
        List<Runnable> running = new ArrayList<>();
        // Tasks given to the executor are held instead of run, so both colour loads are still
        // pending when the taps end.
        ShadowPausedAsyncTask.overrideExecutor(running::add);
        Drive.tap(tags.binding.recyclerView, 1);
        Drive.tap(tags.binding.recyclerView, 2);
        // Run in tap order, colour 1's load finishes before colour 2's; the list shows only colour
        // 2, so the earlier load's result is dropped.
        running.forEach(Runnable::run);
        Drive.idle();
        assertEquals("[2025-01, second]", texts(tags.binding.list));
    }

    @Test
    public void aRecreatedScreenKeepsOneList() {
        MainActivity main = Drive.main();
        DrawerTest.choose(main, DrawerTest.TAGS);
        // The intent is taken from the main activity by hand instead of through follow, so the
        // controller is kept and can recreate the activity.
        ActivityController<TagActivity> screen = Robolectric.buildActivity(TagActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        screen.recreate();
        // After recreation the manager holds one fragment: the restored one is not joined by a new
        // one.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    /** Starts the app, opens Tags from its drawer and waits for the first colour's events. */
    static TagsFragment open() {
        MainActivity main = Drive.main();
        DrawerTest.choose(main, DrawerTest.TAGS);
        TagActivity activity = Drive.follow(main, TagActivity.class);
        TagsFragment tags = (TagsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        Drive.until(() -> tags.binding.progress.getVisibility() == View.GONE);
        return tags;
    }

    /** Taps the palette's colour at index and waits for its events. */
    static void pick(TagsFragment tags, int index) {
        Drive.tap(tags.binding.recyclerView, index);
        Drive.until(() -> tags.binding.progress.getVisibility() == View.GONE);
    }

    static void add(String text, int color, int year, int month, int day) {
        Event event = new Event();
        event.location = text;
        event.color = color;
        // Each event sits at 9:00 local time on its day; month is zero-based, as GregorianCalendar
        // expects.
        event.createdAt = new GregorianCalendar(year, month, day, 9, 0).getTimeInMillis();
        new EventDatabase(RuntimeEnvironment.getApplication()).addEvent(event);
    }

    /** The texts the list's rows show: a month header's month, an event's text. */
    static String texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Drive.row(list, i);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Headers are SimpleItemHolder rows showing the month; every other row is cast to
            // ReminderItemHolder for its title.
            texts.add((row instanceof SimpleItemHolder ? ((SimpleItemHolder) row).binding.monthText
                    : ((ReminderItemHolder) row).binding.titleText).getText().toString());
        }
        return texts.toString();
    }
}
