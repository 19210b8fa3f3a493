package com.cydero.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.cydero.analytics.util.LogUtils;
import com.cydero.unity.UnitySupport;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /** Fires the flush alarm and returns the batch that reaches the game. */
    public static JSONObject flush() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && UnityPlayer.messages.isEmpty(); i++) {
            Thread.sleep(50);
        }
        String[] message = UnityPlayer.messages.get(0);
        assertEquals("CyderoPlatform TrackCustomEvents", message[0] + " " + message[1]);
        return new JSONObject(message[2]);
    }

    /** Each test starts with a new flush scheduler for its own application, and Unity ready. */
    public static void start() {
        ReflectionHelpers.setStaticField(AnalyticsDispatcher.class, "flushScheduler", null);
        UnitySupport.setCyderoPlatformReady();
        shadowOf(Looper.getMainLooper()).idle();
        UnityPlayer.messages.clear();
    }

    @Test
    public void queuedEventsAreFlushedByOneAlarmWithTheDevicePropertiesAndLogged() throws Exception {
        List<String> logged = new ArrayList<>();
        LogUtils.setLogger(new Logger() {
            public void log(String message) { logged.add(message); }
            public void visibleLog(String message) { logged.add(message); }
            public void logException(Throwable exception) { }
        });
        start();
        Context app = RuntimeEnvironment.getApplication();
        AnalyticsDispatcher.dispatch(app, EventType.EVENT, "level_up", Collections.singletonMap("level", 3));
        AnalyticsDispatcher.dispatch(app, EventType.BUSINESS, "purchase", Collections.singletonMap("sku", "gems"));
        assertEquals(1, Collections.frequency(logged, "Scheduling flush in 30000ms"));

        JSONObject batch = flush();
        LogUtils.setLogger(null);
        JSONObject device = batch.getJSONObject("device");
        assertEquals("android " + app.getPackageName() + " 2.1.11",
                device.getString("os") + " " + device.getString("bundle") + " " + device.getString("sdk_version"));
        JSONArray events = batch.getJSONArray("events");
        assertEquals(3, events.getJSONObject(0).getJSONObject("parameters").getInt("level"));
        assertEquals(EventType.BUSINESS, EventType.fromValue(events.getJSONObject(1).getInt("type")));
        assertEquals(2, events.length());
        assertEquals("Flushing 2 events", logged.get(logged.size() - 1));
    }
}
