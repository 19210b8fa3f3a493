/*
 * Receives attribution data from the Singular SDK and passes it on: handle turns the JSONObject
 * into a string map with JsonMerger.toStringMap. It then calls
 * AttributionTracker.reportAttribution with the tracker and callback given at construction, and
 * that call queues delivery on the main thread. The parity of the static branch counters picks
 * between two branches that make the identical call. A Throwable from conversion or reporting is
 * logged as a warning and not rethrown.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataCallback implements AttributionDataHandler {

    /**
     * Static counters shared by every instance and rewritten by handle and decode.
     */
    private static int branchState;
    /**
     * The four key chars go to PairCipher.decrypt in the order keyFirst, keySecond, keyThird,
     * keyFourth, not in their declaration order.
     */
    private static char keyFourth = '\u1b3f';
    private static int branchSeed = 1;
    private static char keyThird = '\ucec3';
    private static char keySecond = '\u3722';
    private static char keyFirst = '\ud6e9';
    private AttributionTracker tracker;
    private AttributionCallback callback;

    AttributionDataCallback(AttributionTracker tracker, AttributionCallback callback)
    {
        this.tracker = tracker;
        this.callback = callback;
    }

    /**
     * Converts the attribution data to a map and reports it on the main thread.
     *
     * @param attributionData the attribution data delivered by Singular
     */
    @Override
    public final void handle(JSONObject attributionData) {
        int seed = branchSeed + 115;
        branchState = seed % 128;
        try {
            if (seed % 2 == 0) {
                AttributionTracker.reportAttribution(tracker, JsonMerger.toStringMap(attributionData), callback);
                return;
            }
            AttributionTracker.reportAttribution(tracker, JsonMerger.toStringMap(attributionData), callback);
        } catch (Throwable e) {
            Log.w(decode("").intern(), decode("").intern(), e);
            return;
        }
        try {
            // throws NullPointerException
            ((AttributionDataCallback) null).superHashCode();
        } catch (Throwable e) {
            Log.w(decode("").intern(), decode("").intern(), e);
        }
    }

    /**
     * Decrypts s two chars at a time, so s must be non-null and of even length or indexing throws.
     * For a six-char input whose first decrypted char is 3, the returned text is result[1] to
     * result[3], and result[4] and result[5] are dropped.
     */
    private static String decode(String s) {
        int seed = branchSeed + 23;
        branchState = seed % 128;
        char[] chars = s != null ? s.toCharArray() : null;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            int step = branchState + 27;
            branchSeed = step % 128;
            pair[0] = chars[i];
            int j = i + 1;
            pair[1] = chars[j];
            // pair is read back after the call, so decrypt updates it in place.
            PairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth);
            result[i] = pair[0];
            result[j] = pair[1];
        }
        // the first decrypted char holds the text length
        char length = result[0];
        String text = new String(result, 1, length);
        int next = branchState + 111;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException
            int crash = ((Object[]) null).length;
        }
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
