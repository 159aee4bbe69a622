package com.valvotra.worksmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.DayAdapter;
import app.calendar.ui.CalendarFragment;
import app.databinding.DrawerBaseBinding;
import app.event.model.Event;
import app.event.model.MonthBucket;
import app.event.ui.HomeFragment;
import app.util2.EventDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app from MainActivity and shows next month (every day of it lies ahead, whatever
 * today is); helpers tap its day cells and follow the screens MainActivity starts.
 */
public abstract class CalendarTestBase {
    MainActivity main;
    HomeFragment home;
    CalendarFragment calendar;
    ShadowActivity.IntentForResult started;

    @Before
    public void startOnNextMonth() {
        // MonthFragment loads on an AsyncTask: run it in place; its result still goes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main);
        calendar = (CalendarFragment) home.getChildFragmentManager().findFragmentById(R.id.main);
        calendar.binding.viewPager.setCurrentItem(calendar.binding.viewPager.getCurrentItem() + 1);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Calendar nextMonthDay(int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }

    /** The shown (next) month's cell for that day. */
    DayAdapter.DayViewHolder cell(int day) {
        RecyclerView grid = calendar.pagerAdapter.getCachedFragment(calendar.binding.viewPager.getCurrentItem())
                .getView().findViewById(R.id.recyclerView);
        List<MonthBucket> days = ((DayAdapter) grid.getAdapter()).days;
        Calendar want = nextMonthDay(day);
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < days.size(); i++) {
            c.setTimeInMillis(days.get(i).timestamp);
            if (c.get(Calendar.MONTH) == want.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == day) {
                return (DayAdapter.DayViewHolder) grid.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    String headerCount() {
        return ((DrawerBaseBinding) home.getBinding()).header.tvPay.getText().toString();
    }

    /** One column of every stored event row, in id order. */
    List<String> stored(String column) {
        List<String> texts = new ArrayList<>();
        try (Cursor c = new EventDatabase(main).getReadableDatabase().rawQuery("SELECT " + column + " FROM ContentTable ORDER BY id", null)) {
            while (c.moveToNext()) {
                texts.add(c.getString(0));
            }
        }
        return texts;
    }

    /** Stores an event on that day of next month at 09:30 and reloads the calendar. */
    Event seed(int day, String text, int priority) {
        Calendar at = nextMonthDay(day);
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 30);
        Event event = new Event();
        event.location = text;
        event.createdAt = at.getTimeInMillis();
        event.startMinute = 3;
        event.color = main.getResources().getIntArray(R.array.array_color)[3];
        event.priority = priority;
        event.sequence = (int) new EventDatabase(main).addEvent(event);
        calendar.refreshCurrentMonth();
        idle();
        return event;
    }

    /** The event the next pending alarm carries. */
    Event alarmEvent() {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        return (Event) shadowOf(alarm.operation).getSavedIntent().getBundleExtra("CONTENT_BUNDLE").getSerializable("CONTENT_DTO");
    }

    /** Builds the screen MainActivity started last from the very intent it was started with. */
    <T extends Activity> T follow(Class<T> screen) {
        started = shadowOf(main).getNextStartedActivityForResult();
        if (!started.intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + started.intent.getComponent());
        }
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to MainActivity, as the system does. */
    void handBack(Activity finished) {
        shadowOf(main).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
