package com.cydero.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnityGcmTest {
    @Test
    public void aGcmMessageReachesUnityOnceReadyAndTheNotificationShade() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(UnityGcmMessageHandler.class, "isUnityReady", false);
        shadowOf(Looper.getMainLooper()).idle();
        UnityPlayer.messages.clear();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("Message", "{\"AndroidText\":\"Your restaurant is busy\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UnityGcmMessageHandler.class.getName(), started.getComponent().getClassName());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        Robolectric.buildService(UnityGcmMessageHandler.class, started).create().get().onHandleIntent(started);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(UnityPlayer.messages.isEmpty());
        UnityGcmMessageHandler.setUnityReady();
        String sent = UnitySupportTest.messages();
        assertTrue(sent, sent.startsWith("[CyderoPlatform, HandleNativeRemoteNotificationData, {") && sent.contains("Your restaurant is busy"));
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Back end", posted.extras.getString(Notification.EXTRA_TITLE));
    }
}
