package com.cydero.airship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.cydero.unity.UnitySupport;
import com.unity3d.player.UnityPlayer;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AirshipTest {
    @Test
    public void takeOffAppliesPendingTagsRegistersAndHandsDeepLinksToUnityOnOpen() {
        Application app = RuntimeEnvironment.getApplication();
        UnitySupport.setCyderoPlatformReady();
        // The start's take-off, against this test's application.
        ReflectionHelpers.setStaticField(AirshipHelper.class, "sharedInstance", null);
        AirshipHelper airship = AirshipHelper.getSharedInstance();
        airship.initialize(app);
        airship.addAirshipTag("vip");
        airship.addAirshipTag("beginner");
        airship.removeAirshipTag("beginner");
        assertFalse(airship.isReady());
        UnityPlayer.messages.clear();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(airship.isReady());
        PushManager push = UAirship.shared().getPushManager();
        assertEquals(Collections.singleton("vip"), push.getTags());
        assertEquals("CyderoPlatform TrackAirshipRegister", UnityPlayer.messages.get(0)[0] + " " + UnityPlayer.messages.get(0)[1]);
        UnityPlayer.messages.clear();

        Bundle bundle = new Bundle();
        bundle.putString("alert", "Half price in the shop");
        bundle.putString("actions", "{\"deep_link_action\":\"game://shop\"}");
        PushMessage message = new PushMessage(bundle);
        push.deliverPush(message);
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000);
        assertEquals("Half price in the shop", posted.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(UnityPlayer.messages.isEmpty());

        push.openNotification(message, 1000);
        assertEquals("[Promo, HandleDeepLink, game://shop]", java.util.Arrays.toString(UnityPlayer.messages.get(0)));
    }
}
