/*
 * Tests the morning reminder. Launching the app starts RemindService, whose start command arms an
 * RTC_WAKEUP alarm for eight o'clock within the next day. Firing that alarm posts the greeting
 * notification and starts the service again, which arms a new alarm. A second test checks
 * Util.getSecondsNextEarlyMorning against the current and the next hour, with both tests using the
 * same hour-and-range assertion.
 */
package com.cyberia.test.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.cyberia.test.AppTest;
import com.cyberia.test.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemindServiceTest extends AppTest {

    @Test
    public void appArmsMorningAlarmWhichRemindsAndArmsTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch();
        // The launch must have started the service. The test takes that intent and builds and
        // starts the service itself, because Robolectric does not run started services on its own.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RemindService.class.getName(), start.getComponent().getClassName());
        ServiceController<RemindService> service = Robolectric.buildService(RemindService.class, start).create();
        service.startCommand(0, 1);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEightOClockWithinADay(System.currentTimeMillis(), alarm.triggerAtTime);

        // Fires the alarm's pending intent. Idling then lets the notification and the next service
        // start happen.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("早上好", shadowOf(notification).getContentTitle().toString());
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(RemindService.class.getName(), again.getComponent().getClassName());
        service.withIntent(again).startCommand(0, 2);
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        // A different alarm object shows that the second start armed a new alarm.
        assertNotSame(alarm, next);
        assertEightOClockWithinADay(System.currentTimeMillis(), next.triggerAtTime);
    }

    @Test
    public void delayReachesTheHourTomorrowOncePassed() {
        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        // The current hour has already begun, so the next such hour is tomorrow. For example, at
        // 14:20 the delay to 14:00 is 23 h 40 min, which is over 23 hours, measured in
        // milliseconds.
        int hour = today.get(Calendar.HOUR_OF_DAY);
        long passed = Util.getSecondsNextEarlyMorning(hour);
        assertTrue(passed > 23 * 3600_000L);
        assertEightOClockWithinADay(now, now + passed, hour);
        // Wraps at midnight, so hour 23 gives 0. That hour is at most one hour away: at 14:20 the
        // delay to 15:00 is 40 minutes.
        int next = (hour + 1) % 24;
        long coming = Util.getSecondsNextEarlyMorning(next);
        assertTrue(coming <= 3600_000L);
        assertEightOClockWithinADay(now, now + coming, next);
    }

    public static void assertEightOClockWithinADay(long now, long at) {
        assertEightOClockWithinADay(now, at, 8);
    }

    public static void assertEightOClockWithinADay(long now, long at, int hour) {
        // The clock moves on between the test's reading and the app's, by a few milliseconds.
        Calendar c = Calendar.getInstance();
        // Adding 500 ms moves a trigger slightly before the hour onto it. For example,
        // 07:59:59.800 becomes 08:00:00.300, which still has minute 0 and second 0.
        c.setTimeInMillis(at + 500);
        assertEquals(hour, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND));
        // The trigger may lie at most a second in the past and must fall within the next 24 hours.
        assertTrue(at > now - 1000 && at <= now + 24 * 3600_000L);
    }
}
