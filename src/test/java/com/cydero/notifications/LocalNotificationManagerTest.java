package com.cydero.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationManagerTest {
    @Test
    public void oldStackSchedulesFiresPostsAndClears() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        LocalNotificationManager.scheduleNotification("Chef", "The kitchen is open again: come back and cook!", 60);
        LocalNotificationManager.scheduleNotification("Chef", "Tomorrow", 86400);
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = shade.getNotification(1);
        assertEquals("The kitchen is open again: com...", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("cydero_local", posted.getChannelId());

        LocalNotificationManager.clearNotifications();
        assertEquals(0, shade.size());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void aNotificationScheduledAfterTheGamePausesFires() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().stop();

        LocalNotificationManager.scheduleNotification("Chef", "Come back", 60);
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Come back", posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
