package com.cydero.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cydero.notification.local.LocalNotificationUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void localNotificationsAreSkippedWhileTheGameIsInTheForegroundRemoteOnesAreNot() {
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        NotificationUtils.createNotification(app, "Chef", "Local", "{}", true, null, false);
        assertEquals(0, shade.size());
        NotificationUtils.createNotification(app, "Chef", "Remote", "{}", false, null, false);
        assertEquals(1, shade.size());
        game.pause().stop();
        NotificationUtils.createNotification(app, "Chef", "Local", "{}", true, null, false);
        assertTrue(shade.getAllNotifications().stream().anyMatch(n -> "Local".equals(n.extras.getString(Notification.EXTRA_TEXT))));
    }

    @Test
    public void aSummaryStacksTheNotificationsOnceFourAreCached() {
        for (int i = 1; i <= 4; i++) {
            StackingNotifications.cacheNotification(app, "Chef", "Message " + i);
            NotificationUtils.createNotification(app, "Chef", "Message " + i, "{}", false, null, false);
            if (i == 3) {
                assertNull(shade.getNotification(0));
            }
        }
        Notification summary = shade.getNotification(0);
        assertEquals("You have 4 unread messages", summary.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(4, summary.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
    }

    @Test
    public void aSummaryAfterAClearCountsOnlyWhatWasPostedSince() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        for (int i = 1; i <= 7; i++) {
            if (i == 4) {
                LocalNotificationUtils.clearNotifications();
            }
            StackingNotifications.cacheNotification(app, "Chef", "Message " + i);
            NotificationUtils.createNotification(app, "Chef", "Message " + i, "{}", false, null, false);
        }
        assertEquals("You have 4 unread messages", shade.getNotification(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
