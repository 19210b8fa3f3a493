/*
 * Turns one named event into a full payload. It may advance the generator's attempt count, stamps
 * the event with the current counter, and resolves the network name from the ad data or a default.
 * It then calls EventGenerator.buildPayload and passes the result to EventPayloadCallback.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventPayloadRunnable extends SafeRunnable {

    // Control-flow counters: the even one is always derived from the odd one and back
    private static int sOddCounter = 1;
    private static int sEvenCounter;
    /**
     * XORed into every character that decryptString produces.
     */
    private static long sSeed = -119211144000222235L;
    private EventGenerator generator;
    private String eventName;
    private JSONObject data;
    private JSONObject extra;
    private boolean flag;
    /**
     * Package-visible so EventPayloadCallback can read it.
     */
    final EventGenerator.EventListener2 listener;

    EventPayloadRunnable(EventGenerator generator, String eventName, JSONObject data, JSONObject extra, boolean flag, EventGenerator.EventListener2 listener) {
        super();
        this.generator = generator;
        this.eventName = eventName;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        // Only one event name advances the attempt count; the previous value that incrementAttempt
        // returns is discarded.
        if (eventName.equals(decryptString("").intern())) {
            int step = sEvenCounter + 35;
            sOddCounter = step % 128;
            EventGenerator.incrementAttempt(generator);
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        // The counter is read before it is advanced, so a fresh generator stamps its first event
        // with 1 and then holds 2.
        int counter = EventGenerator.getCounter(generator);
        EventGenerator.incrementCounter(generator);
        JSONObject eventObject = JsonMerger.copyWithoutField(data);
        eventObject.put(decryptString("").intern(), eventName);
        eventObject.put(decryptString("").intern(), counter);
        String network = decryptString("").intern();
        // Fields missing from extra come back as null, and org.json put with a null value removes
        // the key rather than storing it.
        if (extra != null) {
            network = extra.optString(JsonKeys.AD_NETWORK);
            eventObject.put(JsonKeys.AD_PRIMARY_FIELD, extra.optString(JsonKeys.AD_PRIMARY_FIELD,
                    null));
            eventObject.put(JsonKeys.AD_SECONDARY_FIELD, extra.optString(JsonKeys.AD_SECONDARY_FIELD,
                    null));
        }

        // A null or empty network name falls back to the decoded default.
        if (TextUtils.isEmpty(network)) {
            network = decryptString("").intern();
        }

        eventObject.put(JsonKeys.NETWORK, network);
        // An initial network already present in data is kept; otherwise the current network is
        // also recorded as the initial one.
        if (!eventObject.has(JsonKeys.INITIAL_NETWORK)) {
            eventObject.put(JsonKeys.INITIAL_NETWORK, network);
            int next = sOddCounter + 17;
            sEvenCounter = next % 128;
        }

        // Device info is always requested, while user data is added only for one event name.
        JSONObject payload = generator.buildPayload(eventObject, flag, true,
                eventName.equals(decryptString("").intern()));
        ThreadHelper.runOnMainThread(new EventPayloadCallback(this, payload));
    }

    /**
     * The first char of the input is the key, so the output is one char shorter: four input chars
     * give three.
     */
    private static String decryptString(String string) {
        Object source = string;
        int step = sOddCounter + 85;
        sEvenCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (string != null) {
            source = string.toCharArray();
        }
        char[] chars = (char[]) source;
        char key = chars[0];
        char[] decoded = new char[chars.length - 1];
        int next = sEvenCounter + 125;
        sOddCounter = next % 128;
        // Each char is XORed with its index times the key and with sSeed, then cut to 16 bits by
        // the char cast.
        for (int i = 1; i < chars.length; i++) {
            decoded[i - 1] = (char) (int) (chars[i] ^ i * key
                    ^ sSeed);
        }
        return new String(decoded);
    }
}
