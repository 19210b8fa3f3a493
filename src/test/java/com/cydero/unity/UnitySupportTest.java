package com.cydero.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnitySupportTest {
    static String messages() {
        synchronized (UnityPlayer.messages) {
            return UnityPlayer.messages.stream().map(Arrays::toString).collect(Collectors.joining());
        }
    }

    @Test
    public void systemDialogAndAdvertisingIdReachUnity() throws Exception {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnitySupport.setCyderoPlatformReady();
        UnityPlayer.messages.clear();
        UnitySupport.showSystemDialog("Update", "A new version is out", "OK", "", "update");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[CyderoPlatform, OnSystemDialogDisplay, update][CyderoPlatform, OnSystemDialogPositiveAction, update]", messages());

        // The real advertising-id client finds no Play services on this device.
        UnitySupport.retrieveGlobalGoogleAdInfo();
        for (int i = 0; i < 100 && UnitySupport.getGAID().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("none", UnitySupport.getGAID());
        assertNotNull(UnitySupport.getGaidFailureReason());
    }

    @Test
    public void eventsWaitUntilThePlatformIsReadyThenGoInOrder() {
        ReflectionHelpers.setStaticField(UnitySupport.class, "cyderoPlatformReady", false);
        UnityPlayer.messages.clear();
        PendingEventManager.addEventsForUnity("NotificationNativeBridge", "A", "1");
        PendingEventManager.addMessagingEventsForUnity("B", "2");
        assertTrue(UnityPlayer.messages.isEmpty());
        UnitySupport.setCyderoPlatformReady();
        PendingEventManager.addEventsForUnity("Promo", "C", "3");
        assertEquals("[NotificationNativeBridge, A, 1][CyderoPlatform, B, 2][Promo, C, 3]", messages());
    }
}
