/*
 * Checks that AppUtils.scheduleAlarm and cancelAlarm work end to end against the Robolectric alarm
 * and notification shadows. Firing the next scheduled alarm and then idling the main looper must
 * post a notification. That notification uses the event's sequence as its id, the app name as its
 * title and the event text as its content, and it opens MainActivity. The event helper builds an
 * Event with its id, text, time and priority 1 set.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.event.model.Event;
import app.util2.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/** An event's alarm posts a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * A new instance is made for each test, so these fields read the application Robolectric set
     * up for that test.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    static Event event(int id, String text, long at) {
        Event event = new Event();
        event.sequence = id;
        event.location = text;
        event.createdAt = at;
        // Priority 1 is the value that ticking the checkbox stores in DayEventsTest.
        event.priority = 1;
        return event;
    }

    @Test
    public void theAlarmPostsANotificationWithTheEventsTextThatOpensTheApp() {
        AppUtils.scheduleAlarm(app, event(7, "Take pills", System.currentTimeMillis() + 3_600_000L));
        // Fires the alarm Robolectric holds next. Idling the looper afterwards lets the resulting
        // work post the notification.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        CalendarTestBase.idle();
        // The notification is looked up by the event's sequence, 7.
        Notification notification = notifications.getNotification(7);
        assertEquals("Take pills", shadowOf(notification).getContentText().toString());
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aCancelledAlarmDoesNotFire() {
        AppUtils.scheduleAlarm(app, event(2, "Called off", System.currentTimeMillis() + 3_600_000L));
        AppUtils.scheduleAlarm(app, event(3, "Still on", System.currentTimeMillis() + 7_200_000L));
        // Cancelling id 2 removes only that alarm. The one 7,200,000 ms (two hours) ahead stays.
        AppUtils.cancelAlarm(app, 2);
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        CalendarTestBase.idle();
        // Exactly one notification is posted, and it comes from the event that remains.
        assertEquals(1, notifications.size());
        assertEquals("Still on", shadowOf(notifications.getAllNotifications().get(0)).getContentText().toString());
    }
}
