package com.cydero.notification.channels;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void theStartCreatesTheLocalAndRemoteChannels() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Local notifications", manager.getNotificationChannel("cydero_local").getName());
        assertEquals("Remote notifications", manager.getNotificationChannel("cydero_remote").getName());
    }

    @Test
    public void aPayloadChannelIsUsedOnlyOnceItExistsElseTheDefaultOne() throws Exception {
        NotificationManagerCompat manager = NotificationManagerCompat.from(app);
        JSONObject payload = new JSONObject().put("channelId", "offers");
        assertEquals("cydero_remote", NotificationChannelsUtils.getChannelId(manager, payload, false));
        assertEquals("cydero_local", NotificationChannelsUtils.getChannelId(manager, new JSONObject(), true));
        NotificationChannelsUtils.createNotificationChannel(app, new CyderoNotificationChannel("offers", "Offers"), manager);
        assertEquals("offers", NotificationChannelsUtils.getChannelId(manager, payload, false));
    }
}
