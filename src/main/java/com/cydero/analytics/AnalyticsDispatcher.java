package com.cydero.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydero.analytics.util.LogUtils;
import com.cydero.unity.PendingEventManager;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues analytics events and, when the flush alarm of {@link AlarmFlushScheduler} fires, sends
 * them in one batch with the device's properties to the game's platform object
 * ("CyderoPlatform"/"TrackCustomEvents").
 */
public class AnalyticsDispatcher extends BroadcastReceiver {
    private static final JSONArray pendingEvents = new JSONArray();
    private static FlushScheduler flushScheduler;

    public static void dispatch(Context context, EventType type, String name, Map<String, Object> parameters) {
        synchronized (pendingEvents) {
            try {
                pendingEvents.put(new JSONObject()
                        .put("type", type.getValue())
                        .put("name", name)
                        .put("parameters", new JSONObject(parameters))
                        .put("time", System.currentTimeMillis()));
            } catch (JSONException e) {
                LogUtils.logException(e, "Event %s not queued", name);
                return;
            }
            if (flushScheduler == null) {
                flushScheduler = new AlarmFlushScheduler(context.getApplicationContext(), new Settings(Settings.DEFAULT_FLUSH_INTERVAL));
            }
        }
        flushScheduler.schedule();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        final PendingResult result = goAsync();
        // The device properties block (advertising id), so they are read off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    flush(new DevicePropertiesProviderImpl(context.getApplicationContext()));
                } finally {
                    result.finish();
                }
            }
        }).start();
    }

    private static void flush(DevicePropertiesProvider device) {
        JSONArray events;
        synchronized (pendingEvents) {
            if (pendingEvents.length() == 0) {
                return;
            }
            try {
                events = new JSONArray(pendingEvents.toString());
            } catch (JSONException e) {
                return;
            }
            while (pendingEvents.length() > 0) {
                pendingEvents.remove(0);
            }
        }
        try {
            JSONObject batch = new JSONObject().put("device", new JSONObject()
                    .put("mac_address", device.getMacAddress())
                    .put("serial", device.getSerial())
                    .put("imei", device.getImei())
                    .put("android_id", device.getAndroidId())
                    .put("os", device.getOs())
                    .put("platform", device.getPlatform())
                    .put("model", device.getModel())
                    .put("os_version", device.getOsVersion())
                    .put("sdk_version", device.getSdkVersion())
                    .put("app_version", device.getAppVersion())
                    .put("android_version_code", device.getAndroidVersionCode())
                    .put("locale", device.getLocale())
                    .put("bundle", device.getBundle())
                    .put("google_advertising_id", device.getGoogleAdvertisingId())
                    .put("install_time", device.getInstallTime()))
                    .put("events", events);
            LogUtils.log("Flushing %d events", events.length());
            PendingEventManager.addEventsForUnity("CyderoPlatform", "TrackCustomEvents", batch.toString());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }
}
