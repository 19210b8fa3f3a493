package com.cydero.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cydero.inbox.push.InboxFirebaseMessagingService;
import com.cydero.unity.UnitySupport;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceProxyTest {
    @Test
    public void aPushReachesUnityAndTheNotificationShade() {
        Context app = RuntimeEnvironment.getApplication();
        UnitySupport.setCyderoPlatformReady();
        UnityPlayer.messages.clear();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("Message", "{\"AndroidTitle\":\"Gift\",\"Text\":\"A present waits for you\"}")
                .putExtra("channelId", "none");
        Robolectric.buildService(FirebaseMessagingServiceProxy.class, push).create().startCommand(0, 1);

        String[] message = UnityPlayer.messages.get(0);
        assertEquals("NotificationNativeBridge HandleNativeRemoteNotificationReceived", message[0] + " " + message[1]);
        assertTrue(message[2].contains("\"notification_type\":\"remote\""));
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Gift", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A present waits for you", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("cydero_remote", posted.getChannelId());
    }

    @Test
    public void aPushOfAnotherOriginReachesItsHandlerUnderATurkishLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .putExtra("origin", "inbox").putExtra("title", "Gift");
            Robolectric.buildService(FirebaseMessagingServiceProxy.class, push).create().startCommand(0, 1);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("Gift", InboxFirebaseMessagingService.title);
    }
}
