package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates events payloads
 * Keeps track of common variables needed for events generation (e.g. event counter, attempt)
 * Invokes callback when event created
 *
 * @see EventGenerator#dispatchEvent(String, JSONObject, JSONObject, boolean, EventListener2)
 * @see EventListener2#onEventGenerated(JSONObject)
 * */
public final class EventGenerator extends PayloadBuilder {

    // Control-flow counters: the even one is always derived from the odd one and back
    static int sEvenCounter;
    static int sOddCounter = 1;

    // Encoded string table and the constant mixed into it
    private static char[] sKeyChars = {};
    private static long sSeed = 4929331197613643771L;

    // Handler to generate event on a separate thread
    private Handler mHandler;

    private int mPriority;
    int mAttempt;
    int mCounter;

    private String mSource;

    // Returns the current attempt and advances it
    static int incrementAttempt(EventGenerator generator) {
        int step = sOddCounter + 45;
        sEvenCounter = step % 128;
        int previous;
        int updated;
        if (step % 2 != 0) {
            previous = generator.mAttempt;
            updated = previous / 1;
        } else {
            previous = generator.mAttempt;
            updated = previous + 1;
        }
        generator.mAttempt = updated;
        return previous;
    }

    // Returns the current event counter and advances it
    static int incrementCounter(EventGenerator generator) {
        int step = sOddCounter + 97;
        sEvenCounter = step % 128;
        int previous = generator.mCounter++;
        int next = sEvenCounter + 69;
        sOddCounter = next % 128;
        return previous;
    }

    static int getCounter(EventGenerator generator) {
        int step = sEvenCounter + 5;
        sOddCounter = step % 128;
        int counter = generator.mCounter;
        if (step % 2 == 0) {
            int trap = 70 / 0;
        }
        int next = sOddCounter + 11;
        sEvenCounter = next % 128;
        return counter;
    }

    EventGenerator(Context context, SettingsState settingsState, int priority, String source) {
        super(context, settingsState);
        mPriority = priority;

        // Event counters are kept here
        mAttempt = 0;
        mCounter = 1;

        mSource = source;

        HandlerThread thread = new HandlerThread(decode(23, '\u7e47', 0).intern());
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    /**
     * Generates event payload based on params and notifies caller as soon as it is generated
     *
     * @param name as it will be set for created payload
     * @param data as it will be set for created payload
     * @param adData as it will be set for created payload
     * @param useCache forwarded to {@link #buildPayload(JSONObject, boolean, boolean, boolean)}
     * @param listener caller that should be notified about created event
     * */
    public final synchronized void dispatchEvent(final String name, final JSONObject data, final JSONObject adData, final boolean useCache, final EventListener2 listener) {
        Runnable eventGeneratorRunnable = new EventPayloadRunnable(this, name, data, adData, useCache, listener);

        mHandler.post(eventGeneratorRunnable);

        int step = sOddCounter + 11;
        sEvenCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 24 / 0;
        }
    }

    /**
     * Generates batch payload, based on list of events, and notifies caller as soon as it is generated
     *
     * @param dataList to generate payload about
     * @param useCache forwarded to {@link #buildPayload(JSONObject, boolean, boolean, boolean)}
     * @param listener caller that should be notified about created event
     * */
    public final void dispatchEvents(final JSONArray dataList, final boolean useCache, final EventListener2 listener) {
        Runnable eventGeneratorRunnable = new BatchPayloadRunnable(this, useCache, dataList, listener);

        mHandler.post(eventGeneratorRunnable);

        int step = sOddCounter + 33;
        sEvenCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    @AnyThread
    public final JSONObject buildPayload(JSONObject base, final boolean useCache, final boolean addDevice, boolean addUserData) throws JSONException {
        long timeStamp;
        long elapsedTime;

        synchronized (this) {
            timeStamp = UrlUtils.currentTimeMillis();
            elapsedTime = UrlUtils.getElapsedRealtime();
        }

        JSONObject payload = super.buildPayload(base, useCache, addDevice, addUserData);

        try {
            // Get cached timestamp
            long cachedTimeStamp = payload.optLong(JsonKeys.CACHED_TIMESTAMP);
            payload.remove(JsonKeys.CACHED_TIMESTAMP);

            if (cachedTimeStamp != 0) {
                // use saved time
                long adjustedElapsedTime = elapsedTime - (timeStamp - cachedTimeStamp);

                payload.put(decode(3, '\0', 23).intern(), timeStamp);
                payload.put(decode(3, '\0', 26).intern(), elapsedTime);

                timeStamp = cachedTimeStamp;
                elapsedTime = adjustedElapsedTime;
            }

            payload.put(decode(3, '\u9728', 29).intern(), timeStamp);
            payload.put(decode(2, '\ud743', 32).intern(), elapsedTime);
            payload.put(decode(4, '\u520c', 34).intern(), mSource);
            payload.put(decode(3, '\u2ce9', 38).intern(), mPriority);
            payload.put(decode(3, '\u9c27', 41).intern(), mAttempt == 0 ? 1 : mAttempt);

            if (addDevice) {
                attachDeviceInfo(payload);
            }

        } catch (JSONException ex) {
            Logger2.logErrorQuiet(decode(23, '\u7e47', 0).intern(), decode(24, '\u7ec8', 44).intern(), ex);
        }

        return payload;
    }

    private synchronized void attachDeviceInfo(JSONObject payload) {
        int step = sOddCounter + 101;
        sEvenCounter = step % 128;
        try {
            AdapterSettings adapterSettings = TouchOverlayManager.getInstance().getLastPoint();
            JSONObject statsData = JsonMerger.buildStats(adapterSettings.getVersionMajor(), adapterSettings.getVersionMinor(), adapterSettings.getTimestampStart(), adapterSettings.getTimestampEnd());
            // The key depends on the counter parity
            String key = step % 2 != 0 ? decode(124, '\0', 65).intern() : decode(9, '\0', 68).intern();
            payload.put(key, statsData);
        } catch (JSONException ex) {
            Logger2.logErrorQuiet(decode(23, '\u7e47', 0).intern(), decode(30, '\u6c84', 77).intern(), ex);
            return;
        }
        int next = sOddCounter + 49;
        sEvenCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    // Decodes a string from the key table
    private static String decode(int length, char key, int offset) {
        char[] result = new char[length];
        int index = 0;
        int step = sOddCounter + 71;
        sEvenCounter = step % 128;
        while (index < length) {
            int next = sEvenCounter + 33;
            sOddCounter = next % 128;
            if (next % 2 != 0) {
                result[index] = (char) (int) (sKeyChars[offset + index] ^ index * sSeed ^ key);
                index++;
                continue;
            }
            result[index] = (char) (int) ((sKeyChars[offset >> index] & index * sSeed) - key);
            index += 19;
        }
        return new String(result);
    }

    public interface EventListener2 {
        void onEventGenerated(JSONObject payload);
    }

}
