/*
 * Passes named events, each with a JSON message and any objects, between parts of the app through
 * LocalBroadcastHelper. sendEvent sends the message as a string extra. It keeps each object in a
 * static map under a random UUID and puts only the UUID into numbered extras. Receivers built by
 * registerReceiver rebuild the message and look the objects up by UUID. They count down how many
 * receivers still need each object, drop it after the last read, then call LocalEvent.onEvent.
 * registerReceiver and releaseReceiver keep receiverCounts, from which sendEvent takes the number
 * of expected readers; the class lock guards all three maps.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBroadcaster {
    private static int flowSeed = 1;
    private static int decodeKey;
    /**
     * Objects waiting to be read, keyed by the UUID that travels in the intent.
     */
    private static Map<String, Object> pendingValues;
    /**
     * Registered receivers per event name; registerReceiver raises the count and releaseReceiver
     * lowers it.
     */
    private static Map<String, Integer> receiverCounts;
    /**
     * Readers still due per stored object, keyed by event name, a one-char separator and the UUID.
     */
    private static Map<String, Integer> extraCounts;
    private static int flowState;

    // State, table and key of the text decoder used inside the event receivers
    private static int receiverSeed = 1;
    private static int receiverState;
    private static char[] receiverTable = {};
    private static long receiverKey = 8457941611408804938L;

    static {
        // Runs first, so decodeKey is set before any text is decoded.
        initKey();
        pendingValues = new HashMap<String, Object>();
        receiverCounts = new HashMap<String, Integer>();
        extraCounts = new HashMap<String, Integer>();
        int flow = flowSeed + 69;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            int crash = 84 / 0;
        }
    }

    public static void sendEvent(Context context, String eventName, JSONObject eventMessage, Object... eventValues) {
        // eventMessage must not be null, since its toString is taken; the message travels as text
        // under JsonKeys.EVENT_MESSAGE.
        Intent intent = new Intent(eventName).putExtra(JsonKeys.EVENT_MESSAGE, eventMessage.toString());

        // A null varargs array sends no value extras. Otherwise value i goes under
        // EVENT_VALUE_PREFIX plus i, so two values yield extras ending in 0 and 1, the unbroken
        // run the receiver loop expects.
        if (eventValues != null) {
            int flow = flowState + 61;
            flowSeed = flow % 128;
            int parity = flow % 2;
            int loopCount = 0;
            int nextFlow = flowSeed + 11;
            flowState = nextFlow % 128;
            int nextParity = nextFlow % 2; while (loopCount < eventValues.length){
                String key = JsonKeys.EVENT_VALUE_PREFIX + loopCount;
                // Only the UUID key rides in the intent; the object itself stays in pendingValues.
                intent.putExtra(key, storeValue(eventValues[loopCount], eventName));
                loopCount++;
            }

        }
        // Sent only after every value is stored, so receivers can find each key.
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    // Keeps the value under a random key until every receiver of the event has read it
    private static synchronized String storeValue(Object value, String eventName) {
        // A random UUID keeps keys distinct even when the same object or event is sent twice.
        String key = UUID.randomUUID().toString();
        pendingValues.put(key, value);
        // The reader count is snapshotted here, so receivers registered later do not raise it.
        // With no receiver registered the stored count is null, and the first reader then removes
        // the object.
        extraCounts.put(eventName + decodeText(false, 1, "", 1, 161).intern() + key, receiverCounts.get(eventName));
        int flow = flowSeed + 31;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            return key;
        } else {
            int crash = 18 / 0;

            return key;
        }

    }

    /**
     * Returns null for a null key, or for a UUID already removed after its last reader.
     */
    private static synchronized Object fetchValue(String key) {
        int flow = flowSeed + 107;
        flowState = flow % 128;
        int parity = flow % 2;
        if (parity != 0) {
            Object none = null;
            none.hashCode();
        } else {
            if (key == null) {
                int nextFlow = flowSeed + 125;
                flowState = nextFlow % 128;
                int nextParity = nextFlow % 2;
                return null;
            }
        }
        return pendingValues.get(key);
    }

    /**
     * Builds a receiver for one event name, stores it on the LocalEvent for later removal,
     * registers it with the helper, then counts it.
     */
    public static void registerReceiver(Context context, final String eventName, final LocalEvent event) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context receiverContext, final Intent intent) {
                // The separator joins event name and key in extraCounts and trims the logged event
                // name; it is decoded once per delivery.
                String separator = decodeReceiverText('\0', 77, 1).intern();
                String tag = decodeReceiverText('\u2de1', 0, 25).intern();
                Logger2.logDebugQuiet(tag,
                        decodeReceiverText('\ucb10', 25, 15).intern() + intent.getAction()
                        + decodeReceiverText('\0', 40, 13).intern() + intent.getExtras());
                JSONObject eventMessage = new JSONObject();
                List<String> keys = new ArrayList<String>();
                List<Object> values = new ArrayList<Object>();
                try {

                    // Without a message extra, eventMessage stays an empty JSONObject.
                    String stringExtra = intent.getStringExtra(JsonKeys.EVENT_MESSAGE);
                    if (stringExtra != null) {
                        eventMessage = new JSONObject(stringExtra);
                    }
                    // Reads value extras 0, 1, 2 and so on until the first missing index, matching
                    // how sendEvent numbered them.
                    for (int index = 0;; index++) {
                        String extraName = JsonKeys.EVENT_VALUE_PREFIX + index;
                        String valueKey = intent.getStringExtra(extraName);
                        if (valueKey != null) {
                            keys.add(valueKey);
                            // May be null if an earlier reader already removed this key.
                            Object value = fetchValue(valueKey);
                            values.add(value);
                            Logger2.logDebugQuiet(tag,
                                    decodeReceiverText('\uc052', 53, 13).intern() + value
                                    + decodeReceiverText('\u9057', 66, 11).intern() + valueKey);
                        } else {
                            break;
                        }
                    }
                    // Drops a stored value once the last receiver of the event has taken it
                    synchronized (LocalEventBroadcaster.class) {
                        // Example: with three readers the count goes 3, 2, 1, and the third
                        // receiver removes the object and its counter. A missing count or a count
                        // of 1 removes at once.
                        for (String key : keys) {
                            // The filter admits only eventName, so getAction here equals the
                            // eventName used for the updates below.
                            Integer extraCount = extraCounts.get(intent.getAction() + separator + key);
                            if (extraCount != null && extraCount != 1) {
                                extraCounts.put(eventName + separator + key, extraCount - 1);
                            } else {
                                pendingValues.remove(key);
                                extraCounts.remove(eventName + separator + key);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed message ends the try before any value is read, so onEvent still
                    // runs, with an empty message and no values.
                    Logger2.logErrorNoThrow(tag, decodeReceiverText('\u3233', 78, 39).intern() + eventName);
                    Logger2.logErrorNoThrow(tag, decodeReceiverText('\0', 117, 8).intern() + e.getLocalizedMessage());
                }


                try {
                    // Values arrive in the order they were passed to sendEvent, and the handler's
                    // failures are logged rather than rethrown.
                    event.onEvent(eventMessage, values.toArray());
                } catch (Throwable thrown) {
                    try {
                        // The logged name keeps only the part after the first separator, if there
                        // is one.
                        String shortName = eventName;
                        if (shortName.contains(separator)) {
                            shortName = shortName.substring(shortName.indexOf(separator) + 1);
                        }
                        TraceLogger.logTaggedCaller(tag, decodeReceiverText('\u0f3e', 125, 21).intern() + eventName,
                                decodeReceiverText('\u93f5', 146, 6).intern() + shortName
                                + decodeReceiverText('\0', 152, 1).intern(), thrown);
                        Logger2.logErrorNoThrow(tag,
                                decodeReceiverText('\u0f3e', 125, 21).intern() + shortName);
                        Logger2.logErrorQuiet(tag,
                                decodeReceiverText('\0', 153, 8).intern(),
                                thrown);
                    } catch (Exception ignored) {
                        // failures while reporting are ignored
                    }
                }
            }
        };
        // Stored on the LocalEvent so unregisterReceiver can later hand this same receiver to the
        // helper.
        event.setBroadcastReceiver(receiver);
        LocalBroadcastHelper.getInstance(context).registerReceiver(receiver, new IntentFilter(eventName));
        // Counted after registration under the class lock, so only later sendEvent calls include
        // it; the first receiver for a name starts the count at 1.
        synchronized (LocalEventBroadcaster.class) {
            Integer count = receiverCounts.get(eventName);
            if (count == null) {
                count = 0;
            }
            receiverCounts.put(eventName, count + 1);
        }
    }

    /**
     * Unregisters the receiver kept on the LocalEvent and passes the filter the helper returns to
     * releaseReceiver, which lowers that event's count.
     */
    public static void unregisterReceiver(Context context, LocalEvent event) {
        int flow = flowSeed + 59;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            releaseReceiver(LocalBroadcastHelper.getInstance(context).unregisterReceiver(event.getBroadcastReceiver()));
            try {
                Object[] none = null;
                int length = none.length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            releaseReceiver(LocalBroadcastHelper.getInstance(context).unregisterReceiver(event.getBroadcastReceiver()));

        }
        int nextFlow = flowState + 59;
        flowSeed = nextFlow % 128;
        if (nextFlow % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    // One receiver fewer reads the event's stored values
    private static synchronized void releaseReceiver(IntentFilter filter) {
        // A null filter leaves the counts untouched; filters built in registerReceiver carry
        // exactly one action, the event name.
        if (filter != null) {
            receiverCounts.put(filter.getAction(0), receiverCounts.get(filter.getAction(0)) - 1);
        }
    }

    // Shifts every char by offset minus the key, rotates left by rotation and optionally reverses
    private static String decodeText(boolean reverse, int rotation, String text, int length, int offset) {
        // Same scheme as SafeRunnable's decoder, but the key is decodeKey, which initKey sets.
        char[] chars = text != null ? text.toCharArray() : null;
        char[] shifted = new char[length];
        for (int index = 0; index < length; index++) {
            shifted[index] = (char) (chars[index] + offset);
            shifted[index] -= decodeKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // rest plus rotation equals length, so the two copies fill every slot of shifted
            // exactly once.
            int rest = length - rotation;
            System.arraycopy(copy, 0, shifted, rest, rotation);
            System.arraycopy(copy, rotation, shifted, 0, rest);
            int flow = flowState + 77;
            flowSeed = flow % 128;
            int parity = flow % 2;
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = shifted[length - index - 1];
            }
        } else {
            result = shifted;
        }
        String decoded = new String(result);
        int flow = flowSeed + 51;
        flowState = flow % 128;
        int parity = flow % 2;
        return decoded;
    }

    // XORs a slice of the receiver table with a position-dependent key and the mask
    private static String decodeReceiverText(char mask, int offset, int length) {
        int flow = receiverSeed + 107;
        receiverState = flow % 128;
        char[] chars;
        int index;
        if (flow % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        // Reads receiverTable from offset through offset plus length minus one, so that range must
        // lie inside the table. The char cast keeps only the low 16 bits of the long product.
        while (index < length) {
            int step = receiverSeed + 121;
            receiverState = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (int) (receiverTable[offset + index] ^ index * receiverKey ^ mask);
            index++;
            int nextStep = receiverState + 55;
            receiverSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return new String(chars);
    }

    /**
     * Sets the key that decodeText subtracts; the static block calls it before anything else.
     */
    static void initKey() {
        decodeKey = 103;
    }
}
