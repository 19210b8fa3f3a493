/*
 * Builds a batch payload from a list of events. It asks EventGenerator.buildPayload for a base
 * object, attaches the caller's JSON array under a decoded key, then passes the result to
 * BatchPayloadCallback, which calls the listener. The static counters are shared by every instance
 * and by decodeSegment, and their parity picks branches in both.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BatchPayloadRunnable extends SafeRunnable {

    // Control-flow counters: the even one is always derived from the odd one and back
    private static int sEvenCounter;
    private static int sOddCounter = 1;
    /**
     * Source table for decodeSegment, which copies meta[1] chars from it starting at index
     * meta[0].
     */
    private static char[] sKeyChars = {};

    private EventGenerator generator;
    private boolean flag;
    private JSONArray payloadArray;
    /**
     * Package-visible so BatchPayloadCallback can reach the listener through its outer reference.
     */
    final EventGenerator.EventListener2 listener;

    BatchPayloadRunnable(EventGenerator generator, boolean flag, JSONArray array, EventGenerator.EventListener2 listener) {
        super();
        this.generator = generator;
        this.flag = flag;
        this.payloadArray = array;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        int step = sOddCounter + 111;
        sEvenCounter = step % 128;
        // Counter parity decides whether device info is added; for example, with sOddCounter at
        // its initial 1, step is 112, which is even, so addDevice is false.
        JSONObject payload = (step % 2 != 0 ? generator.buildPayload(null, flag, true, false) : generator.buildPayload(null, flag, false, false));
        try {
            // A JSONException is only logged, so the callback still runs and delivers the payload
            // without the array.
            payload.put(decodeSegment(true, "", new int[]{}).intern(), payloadArray);
        } catch (JSONException ex) {
            Logger2.logErrorQuiet(decodeSegment(true, "", new int[]{}).intern(), decodeSegment(true, "", new int[]{}).intern(), ex);
        }
        // The listener is called from the scheduled BatchPayloadCallback, not inline on this
        // runnable's thread.
        ThreadHelper.runOnMainThread(new BatchPayloadCallback(this, payload));
        int next = sEvenCounter + 9;
        // Stores the advanced counter back, kept within 0..127, for the next caller of either
        // method.
        sOddCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((BatchPayloadRunnable) null).superHashCode();
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable escapes without a throws
     * clause; the RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable object) throws T {
        throw (T) object;
    }

    /**
     * Steps run in a fixed order: copy from sKeyChars, fold in key bits, left-rotate by meta[3],
     * optionally reverse, then subtract meta[2] from every char. Reordering them changes every
     * output.
     */
    private static String decodeSegment(boolean reverse, String key, int[] meta) {
        try {
            int step = sOddCounter + 11;
            sEvenCounter = step % 128;
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            int offset = meta[0];
            int length = meta[1];
            int shift = meta[2];
            int rotate = meta[3];
            char[] temp = new char[length];
            char[] result;
            System.arraycopy(sKeyChars, offset, temp, 0, length);
            if (keyBytes != null) {
                int next = sEvenCounter + 45;
                sOddCounter = next % 128;
                int j;
                char k;
                if (next % 2 == 0) {
                    result = new char[length];
                    k = (char) 1;
                    j = 1;
                } else {
                    result = new char[length];
                    k = (char) 0;
                    j = 0;
                }
                // Each output char depends on the previous one: a key byte of 1 gives 2*c+1-prev,
                // and any other byte gives 2*c-prev. Counter parity sets both the starting index
                // and the starting prev.
                for (; j < length; j++) {
                    if (keyBytes[j] == 1) {
                        result[j] = (char) (2 * temp[j] + 1 - k);
                    } else {
                        result[j] = (char) (2 * temp[j] - k);
                    }
                    k = result[j];
                }
            } else {
                result = temp;
            }
            if (rotate > 0) {
                char[] rotated = new char[length];
                System.arraycopy(result, 0, rotated, 0, length);
                // Left rotation by rotate places; for example, length 5 and rotate 2 turn abcde
                // into cdeab.
                System.arraycopy(rotated, 0, result, length - rotate, rotate);
                System.arraycopy(rotated, rotate, result, 0, length - rotate);
            }
            if (reverse) {
                char[] reversed;
                int next = sEvenCounter + 47;
                sOddCounter = next % 128;
                int start;
                if (next % 2 == 0) {
                    reversed = new char[length];
                    start = 1;
                } else {
                    reversed = new char[length];
                    start = 0;
                }
                // Writes the chars in reverse order, reversed[i] = result[length-1-i], starting
                // from the parity-chosen index.
                for (int i = start; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                // Subtraction on a char wraps modulo 65536 instead of going negative.
                for (int i = 0; i < length; i++)
                    result[i] -= meta[2];
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves as an unchecked throw.
            throw rethrowUnchecked(thrown);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
