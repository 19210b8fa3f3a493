/*
 * Turns three ad lifecycle reports (shown, clicked, closed) into JSON objects and hands them to an
 * AdTracker. A base object carries a hex hash of the identifier, the ad type value and a decoded
 * constant. An event object adds the session id and the package-name advertiser id type to that
 * base. JSON errors are only logged, and the partly filled object is still returned.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Builds ad event payloads from an ad object and forwards them to the tracker.
 */
public final class AdEventReporter {

    private final AdTracker tracker;

    public AdEventReporter(AdTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Sends two separately built objects in order: the base object to onAdShown, then the fuller
     * event object with the session id to scheduleAdCheck.
     */
    public final void reportShown(Object identifier, Advertising.AdType type, String sessionId) {
        tracker.onAdShown(buildBaseJson(identifier, type));
        tracker.scheduleAdCheck(buildEventJson(identifier, type, sessionId));
    }

    public final void reportClicked(Object identifier, Advertising.AdType type, String sessionId) {
        tracker.onAdImpression(buildEventJson(identifier, type, sessionId));
    }

    public final void reportClosed(Object identifier, Advertising.AdType type, String sessionId) {
        tracker.onAdDismissed(buildEventJson(identifier, type, sessionId));
    }

    /**
     * The identifier is hashed first, so a null identifier throws NullPointerException before any
     * field is set; a null type is passed to put as null, which org.json treats as removing that
     * key.
     */
    private static JSONObject buildBaseJson(Object identifier, Advertising.AdType type) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.text46, Integer.toHexString(identifier.hashCode()));
            json.put(JsonKeys.text44, type != null ? type.getValue() : null);
            json.put(JsonKeys.text20,
                     AdEventReporter.decodeString(null, null, 127, "").intern());
        } catch (JSONException e) {
            // The caller still gets the object with whatever fields were put before the failure.
            Logger2.logError(AdEventReporter.decodeString(null, null, 127, "").intern(),
                             AdEventReporter.decodeString(null, null, 127, "").intern(), e);
        }
        return json;
    }

    private static JSONObject buildEventJson(Object identifier, Advertising.AdType type, String sessionId) {
        JSONObject json = buildBaseJson(identifier, type);
        try {
            json.put(JsonKeys.text58, sessionId);
            json.put(JsonKeys.text59,
                     Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger2.logError(AdEventReporter.decodeString(null, null, 127, "").intern(),
                             AdEventReporter.decodeString(null, null, 127, "").intern(), e);
        }
        return json;
    }

    /**
     * The branch is picked by two constant flags; with isReady true the first branch runs, and
     * seedCodes and key are read only on the other paths.
     */
    private static String decodeString(int[] seedCodes, String key, int seed, String input) {
        byte[] inputBytes;
        try {
            inputBytes = input != null ? input.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            // rethrow lets the checked encoding exception leave as if it were unchecked.
            throw rethrow(e);
        }
        char[] keyBytes = key != null ? key.toCharArray() : null;

        int len;

        char[] result = null;
        char[] secretCharMap = decodeTable;
        int xor = keySeed;
        int xorKey = seed;

        if (isReady) {
            len = inputBytes.length;
            result = new char[len];
            int i = 0;
            while (true) {
                if (i >= len) {
                    return new String(result);
                }
                // Bytes are read from the end, so for length 3, result[0] comes from index 2; each
                // byte plus seed (127 in every call here) indexes decodeTable, and keySeed (174)
                // is subtracted from the char found there.
                result[i] = (char) (secretCharMap[inputBytes[len - 1 - i] + seed] - xor);
                i++;
            }
        } else {
            if (useDefaultKey) {
                len = keyBytes.length;
                result = new char[len];

                for (int i = 0; i < len; ++i) {
                    int index = keyBytes[len - 1 - i] - xorKey;
                    result[i] = (char) (secretCharMap[index] - xor);
                }
                return new String(result);
            }
            len = seedCodes.length;
            result = new char[len];
            for (int i = 0; i < len; ++i) {
                int index = seedCodes[len - 1 - i] - xorKey;
                result[i] = (char) (secretCharMap[index] - xor);
            }
            return new String(result);
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final char[] decodeTable = new char[]{};
    private static final int keySeed = 0xae;
    private static final boolean isReady = true;
    private static final boolean useDefaultKey = true;
}
