package com.cydero.notification.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.cydero.notification.unity.NotificationUnityProxy;
import com.cydero.unity.UnitySupport;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {
    @Test
    public void scheduledNotificationFiresReachesUnityIsPostedAndClearRemovesAll() throws Exception {
        File icon = File.createTempFile("icon", ".png");
        icon.deleteOnExit();
        Files.copy(Paths.get("src/main/res/drawable/notifications_icon.png"), icon.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().stop();
        UnitySupport.setCyderoPlatformReady();
        UnityPlayer.messages.clear();

        NotificationUnityProxy.scheduleLocalNotificationWithExtras(" ", "Your energy is full", 60,
                new String[] {"reward", "LargeIconUrl", "BigPicture"}, new String[] {"gems", icon.toURI().toString(), "true"});
        NotificationUnityProxy.scheduleLocalNotification("Later", "Not yet", 3600);
        assertEquals(2, alarms.getScheduledAlarms().size());
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        String[] message = UnityPlayer.messages.get(0);
        assertEquals("NotificationNativeBridge HandleNativeLocalNotificationReceived", message[0] + " " + message[1]);
        assertTrue(message[2], message[2].contains("\"reward\":\"gems\"") && message[2].contains("\"notification_type\":\"local\""));
        Notification posted = shade.getAllNotifications().get(0);
        assertEquals("Back end", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your energy is full", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("cydero_local", posted.getChannelId());
        assertTrue(posted.extras.containsKey(Notification.EXTRA_PICTURE));

        NotificationUnityProxy.clearLocalNotifications();
        assertEquals(0, shade.size());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
