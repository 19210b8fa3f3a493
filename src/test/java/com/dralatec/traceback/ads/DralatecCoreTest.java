package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cydero.ads.services.dralatec.DralatecHelper;
import com.cydero.ads.utils.NetworkMediatorBridge;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LocalEventManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK's core as the game starts it (NetworkMediatorBridge, DralatecHelper): init, callbacks to the game, local events, logging. */
@RunWith(RobolectricTestRunner.class)
public class DralatecCoreTest {
    private final List<String> seen = new ArrayList<>();

    @Before
    public void freshCore() throws Exception {
        Field instance = DeviceSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UnityPlayer.currentActivity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private DeviceSettings startFromTheGame() {
        DeviceSettings core = DeviceSettings.getInstance();
        core.initListener = success -> seen.add("init " + success);
        NetworkMediatorBridge.initDralatec("app-secret", "player-7");
        shadowOf(Looper.getMainLooper()).idle();
        return core;
    }

    @Test
    public void initKeepsSettingsAndStopsAtTheSinksHiddenSettingsValue() {
        DeviceSettings core = startFromTheGame();
        assertEquals("player-7", DeviceSettings.access$6900(core));
        assertFalse(DeviceSettings.access$8700(core));
        assertNotNull(DeviceSettings.access$6300(core));
        assertNotNull(core.statusReporter);
        // EventSink's SettingsState holds a hidden value: no sink, the start fails
        assertNull(DeviceSettings.access$6800(core));
        assertEquals(List.of("init false"), seen);
        assertFalse(core.isReady());

        NetworkMediatorBridge.setDralatecUserId("player-8");
        assertEquals("player-8", DeviceSettings.access$6900(core));
        DralatecHelper.init("app-secret", "");
        assertEquals("player-8", DeviceSettings.access$6900(core));
    }

    @Test
    public void connectorStatusAndAdsReachTheGamesListenersThroughTheCore() throws Exception {
        DeviceSettings core = startFromTheGame();
        core.statusListener = (caller, item, value) -> seen.add(caller + " " + item + " " + value);
        core.adListener = new com.dralatec.traceback.AdListener() {
            @Override
            public void adDisplayed(String adUnitId, Advertising.AdType adType) {
                seen.add("shown " + adUnitId + " " + adType);
            }

            @Override
            public void adClosed(String adUnitId, Advertising.AdType adType) {
                seen.add("closed " + adUnitId + " " + adType);
            }
        };
        DeviceSettings.InitRunnable start = new DeviceSettings.InitRunnable(core, UnityPlayer.currentActivity);
        new AdEventForwarder(start).adDisplayed("banner-1", Advertising.AdType.BANNER);
        new AdEventForwarder(start).adClosed("banner-1", Advertising.AdType.BANNER);
        new ConnectorStatusForwarder(start).onStatusReceived("max", "init", "ok");
        assertEquals(List.of("init false", "shown banner-1 BANNER", "closed banner-1 BANNER", "max init ok"), seen);
        // a connector's status goes first into the status report, whose event name is hidden,
        // so it never gets on to the game
        core.statusReporter.onStatusReceived("max", "init", "again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, seen.size());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectEventForwarder(start).deliver(new JSONObject()));
        // without the game's custom data, impressions get an empty object
        assertEquals(0, core.getAdsCustomData().getImpressionCustomData("{}", Advertising.AdType.NATIVE, new JSONObject()).length());
    }

    @Test
    public void localEventsStopAtTheReceiversHiddenSeparator() {
        Activity activity = UnityPlayer.currentActivity;
        LocalEvent event = new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... values) {
                seen.add("event " + data);
            }
        };
        LocalEventBroadcaster.registerReceiver(activity, JsonKeys.eventKey, event);
        LocalEventManager.post(activity, JsonKeys.eventKey, new JSONObject());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(seen.isEmpty());
        LocalEventBroadcaster.unregisterReceiver(activity, event);
    }

    @Test
    public void logsAreSilentUntilALevelIsSetThenStopAtTheHiddenTagPrefix() {
        Logger2.logError("Core", "quiet", null);
        DeviceSettings.getInstance().getLogConfig().setLogLevel(DralatecLogLevel.WARNING);
        Logger2.logInfoForced("Core", "below the level");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Logger2.logError("Core", "printed", null));
    }
}
