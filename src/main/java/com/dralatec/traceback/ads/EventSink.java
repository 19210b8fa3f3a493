package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the SDK's events go: each is made into a payload by the {@link EventGenerator}, posted to
 * the backend through the {@link JsonTaskDispatcher}, kept in the history and handed to the local
 * receivers. Stored pages are sent once there are enough of them or after the start delay.
 */
public class EventSink implements ErrorReporter2 {
    /** The manifest setting that holds the address events are posted to. */
    static final String EVENTS_URL_SETTING = "com.dralatec.traceback.EVENTS_URL";
    private static final int SEND_THRESHOLD = 20;

    final List<JSONObject> eventHistory = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final long startDelay = 10000L;
    final JsonTaskDispatcher httpClient;
    final Endpoints endpoints;
    final String eventsEndpoint = EVENTS_URL_SETTING;
    final PageStore storeTracker;
    final List<KeevaStore.ReadyCallback> readyCallbacks = new ArrayList<>();
    private final List<EventReceiver> receivers = new ArrayList<>();
    private final EventGenerator generator;
    private final Context context;
    private final RecordListener responses = new RecordListener() {
        @Override
        public void onRecordTagged(TraceRecord record, String tag) {
        }

        @Override
        public void onRecord(TraceRecord record) {
        }
    };

    EventSink(Context context, KeevaStore store) {
        this.context = context.getApplicationContext();
        this.generator = new EventGenerator(this.context, new SettingsState(), 1, this.context.getPackageName());
        this.httpClient = new JsonTaskDispatcher(this.context);
        this.endpoints = new Endpoints(this.context);
        this.storeTracker = new PageStore(JsonKeys.DATA_EVENT, JsonKeys.STORE_KEY, store);
    }

    public interface ResultCallback {
        void onResult(JSONObject result);
    }

    /** Sends the stored pages after the start delay and reports the count of installed apps. */
    final void start() {
        storeTracker.countPages(new DelayedStartScheduler(this, false));
        new PackageQuery(context).loadInstalledApplications(new AppCountCallback(new EventSink$7(this)));
    }

    final synchronized void addReceiver(EventReceiver receiver) {
        receivers.add(receiver);
    }

    @Override
    public void reportEvent(String name, JSONObject data) {
        reportEventWithExtras(name, data, null);
    }

    public void reportEventWithExtras(String name, JSONObject data, JSONObject extras) {
        generator.dispatchEvent(name, data, extras, false,
                new EventReporter(this, new JSONArray(), new ArrayList<SortedRecord>(), responses));
        synchronized (this) {
            handler.post(new EventSink$9(new ArrayList<>(receivers), data));
        }
    }

    @Override
    public void sendPendingReports() {
        flush();
    }

    /** Posts one payload and runs done once the backend has answered. */
    final void sendEvent(JSONObject event, final SafeRunnable done) {
        httpClient.post(endpoints.urlFor(eventsEndpoint), event, new RecordListener() {
            @Override
            public void onRecordTagged(TraceRecord record, String tag) {
                ThreadHelper.runOnMainThread(done);
            }

            @Override
            public void onRecord(TraceRecord record) {
                ThreadHelper.runOnMainThread(done);
            }
        });
    }

    final boolean hasReachedThreshold(int count) {
        return count >= SEND_THRESHOLD;
    }

    /** Sends the stored pages now. */
    final void flush() {
        storeTracker.countPages(new DelayedStartScheduler(this, true));
    }

    /** Sends the stored pages as one batch. */
    final void doStart() {
        storeTracker.loadPages(SEND_THRESHOLD, new PageStore.PageListCallback() {
            @Override
            public void onPages(List<JsonEnvelope> pages) {
                JSONArray batch = new JSONArray();
                for (JsonEnvelope page : pages) {
                    batch.put(page.getData());
                }
                if (batch.length() > 0) {
                    generator.dispatchEvents(batch, false, new FlushEventListener(EventSink.this));
                }
            }
        });
    }

    final synchronized void resetSession() {
        eventHistory.clear();
    }

    /** The payload of a tracked event: its category, action, label and value, with the extras. */
    static JSONObject buildPayload(String category, String action, String label, String value, JSONObject extras) {
        JSONObject payload = new JSONObject();
        try {
            if (extras != null) {
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    payload.put(key, extras.get(key));
                }
            }
            payload.put("category", category);
            payload.put("action", action);
            payload.putOpt("label", label);
            payload.putOpt("value", value);
        } catch (JSONException ignored) {
            // the keys are never null
        }
        return payload;
    }

    /** The backend's addresses, from the app's manifest settings. */
    static final class Endpoints {
        private final Bundle settings;

        Endpoints(Context context) {
            Bundle metaData = null;
            try {
                metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always there
            }
            settings = metaData != null ? metaData : new Bundle();
        }

        String urlFor(String setting) {
            return settings.getString(setting);
        }
    }
}
