/*
 * Records analytics events and hands them to an EventSink. recordEvent skips a label and action
 * pair it has already recorded, checked under a lock on sentKeys, then applies the configured
 * sample rate. For a sampled event it builds a payload with EventSink.buildPayload, lets each
 * registered JsonHandler act on it, then reports it. send takes the same listener pass, but first
 * moves three keys out of the payload into a separate extras object. The static fields, including
 * the table that decode reads strings from, are shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecorder {

    private static int flowResult;
    private static short[] encodedShorts;
    private static int flowCounter = 1;
    private static int lengthOffset = 25;
    private static byte[] encodedBytes = {-24, -17, 3, -3, 0, 13, 6, -17, -4, -14, 13, 1, -10, 9, 18, -33, 6, 9, -17, 49, 24, -8,
            -3, 7, -11, 14, -13, 10, -12, 84, -83, 0, 18, -15, 80, -84, 77, -71, 10, -5, 5, 68, -13, 13, -84, 6, 9, -17,
            17, 69, -82, 3, -3, 0, 13, 6, -17, -4, 84, -71, -7, 5, 5, -14, 17, -2, -16, 10, 37};
    private static int indexBase = -1087744823;
    private static int charBase = 2080115050;

    private EventSink sink;
    /**
     * A HashSet, so handler call order is unspecified and registering the same handler twice keeps
     * one entry.
     */
    private Set<JsonHandler> listeners;

    /**
     * Entries are only ever added, so the set grows with each distinct key and keeps it for the
     * life of the recorder.
     */
    private Set<String> sentKeys;

    /**
     * The sink is kept as given; listeners and sentKeys start empty and belong to this instance.
     */
    public EventRecorder(EventSink sink) {
        this.listeners = new HashSet<JsonHandler>();
        this.sentKeys = new HashSet<String>();

        this.sink = sink;
    }

    /**
     * Event listeners can add extra information to the event.
     * The event is sent after it goes through all the listeners.
     */
    final void send(String eventName, JSONObject payload) {
        notifyListeners(eventName, payload);

        // JSONObject.remove returns null for an absent key, and put with a null value removes the
        // key, so a key missing from payload stays absent from extras.
        JSONObject extras = new JSONObject();
        try {
            extras.put(JsonKeys.text20, payload.remove(JsonKeys.text20));
            extras.put(JsonKeys.text24, payload.remove(JsonKeys.text24));
            extras.put(JsonKeys.text25, payload.remove(JsonKeys.text25));
        } catch (JSONException e) {
        }

        // By this point the payload no longer holds the three moved keys.
        sink.reportEventWithExtras(eventName, payload, extras);

        int step = flowCounter + 117;
        flowResult = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException on odd steps
            int length = ((Object[]) null).length;
        }
    }

    private void notifyListeners(String eventName, JSONObject payload) {
        // Iterating over a copy means a handler that calls addListener mid-loop causes no
        // ConcurrentModificationException; it is only reached from the next notification.
        for (JsonHandler listener : new HashSet<JsonHandler>(this.listeners)) {
            JSONObject newPayload = listener.handle(eventName, payload);

            // A null result means no replacement, and the same payload object goes on to the next
            // handler.
            if (newPayload != null) {
                int step = flowResult + 95;
                flowCounter = step % 128;
                DataUtils.unparse(payload, newPayload);
                if (step % 2 == 0) {
                    // throws ArithmeticException on even steps
                    int quotient = 99 / 0;
                }
            }
            int step = flowResult + 29;
            flowCounter = step % 128;
        }
    }

    /**
     * Passes null extras and force false, so the call is subject to both deduplication and
     * sampling.
     */
    public final void recordMessage(String category, String action, String label, String val) {
        int step = flowCounter + 1;
        flowResult = step % 128;
        this.recordEvent(category, action, label, val, null, false);
        step = flowResult + 111;
        flowCounter = step % 128;
    }

    /**
     * Both force and the config's shouldAlwaysSend bypass deduplication; otherwise a repeat of the
     * same label and action returns at once, even if category or value differ.
     */
    public final void recordEvent(String category, String action, String label, String value, JSONObject extras, boolean force) {
        synchronized (sentKeys) {
            // Category and value are not part of the key, and a null label or action becomes the
            // text "null" through concatenation.
            String key = label + decode(-2080114992, (byte) 0, 1087744823, (short) 0, -26).intern() + action;
            if (this.sentKeys.contains(key) && !force && !AppContext.getConfig().shouldAlwaysSend()) {
                return;
            }

            // The key is stored before sampling, so an event that sampling drops still counts as
            // sent and later calls with the same key are skipped.
            sentKeys.add(key);
        }

        // The rate is a percentage: with 25.0, an event passes when Math.random() times 100 falls
        // in [0, 25), about one call in four. The default 100.0 always passes.
        double sampleRate = AppContext.getConfig().hasSampleRate() ? AppContext.getConfig().getSampleRate() : 100.0;
        if (Math.random() * 100.0 < sampleRate) {
            JSONObject payload = EventSink.buildPayload(category, action, label, value, extras);
            notifyListeners(decode(-2080114934, (byte) 0, 1087744824, (short) 0, -26).intern(), payload);
            this.sink.reportEvent(decode(-2080114934, (byte) 0, 1087744824, (short) 0, -26).intern(), payload);
        } else {
            // Sampled-out events leave only a quiet debug log.
            Logger2.logDebugQuiet(decode(-2080114981, (byte) 0, 1087744832, (short) 0, -26).intern(),
                    decode(-2080114982, (byte) 0, 1087744843, (short) 0, -26).intern());
        }
    }

    public final void addListener(JsonHandler jsonHandler) {
        int step = flowCounter + 69;
        flowResult = step % 128;
        this.listeners.add(jsonHandler);
        step = flowResult + 49;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException on even steps
            ((EventRecorder) null).baseHashCode();
        }
    }

    // Rebuilds a string from the encoded table, walking it backwards from the given index.
    private static String decode(int charSeed, byte xorKey, int index, short delta, int lengthSeed) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                int step = flowCounter + 9;
                flowResult = step % 128;
                length = (byte) (encodedBytes[indexBase + index] + lengthOffset);
            } else {
                length = (short) (encodedShorts[indexBase + index] + lengthOffset);
            }
        }
        if (length > 0) {
            // With a table length L at slot s, the loop reads slots s+L-1 down to s+1, which is
            // L-1 entries. Otherwise it reads downward from the computed position.
            int position = index + length - 2 + indexBase;
            if (lengthFromTable) {
                position += 1;
            } else {
                int step = flowResult + 79;
                flowCounter = step % 128;
            }
            // The first character comes from the seeds alone; every later character adds the next
            // table value, plus delta and XORed with xorKey, to the previous one.
            char c = (char) (charSeed + charBase);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                int step = flowCounter + 83;
                flowResult = step % 128;
                if (step % 2 != 0) {
                    // throws NullPointerException on odd steps
                    ((EventRecorder) null).baseHashCode();
                }
                short value;
                // encodedShorts is read only when encodedBytes is null.
                if (encodedBytes == null) {
                    value = (short) (encodedShorts[position] + delta);
                } else {
                    value = (byte) (encodedBytes[position] + delta);
                }
                position--;
                // Compound assignment casts back to char, so the sum wraps modulo 65536.
                c += value ^ xorKey;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Returns Object's identity hash, as the class extends Object directly.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
