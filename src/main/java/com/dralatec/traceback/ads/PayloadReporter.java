/*
 * Wraps an AdTracker and turns four ad outcomes into calls to onAdShown, onAdImpression,
 * onAdDismissed and onAdError. Each call sends a payload from buildPayload. That payload starts as
 * a new object holding an id, the ad id, a decoded constant, the type value and a decoded flag set
 * to true. It is then merged into a copy of the caller's payload with one key removed.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event payloads from an ad id and a raw payload and forwards them
 * to the tracker.
 */
public final class PayloadReporter {

    private final AdTracker tracker;

    public PayloadReporter(AdTracker tracker) {
        this.tracker = tracker;
    }

    public final void reportShown(String adId, Advertising.AdType adType, JSONObject payload) {
        tracker.onAdShown(buildPayload(adId, adType, payload));
    }

    public final void reportClicked(String adId, Advertising.AdType adType, JSONObject payload) {
        tracker.onAdImpression(buildPayload(adId, adType, payload));
    }

    public final void reportCompleted(String adId, Advertising.AdType adType, JSONObject payload) {
        tracker.onAdDismissed(buildPayload(adId, adType, payload));
    }

    public final void reportError(String adId, Advertising.AdType adType, JSONObject payload) {
        tracker.onAdError(buildPayload(adId, adType, payload));
    }

    private static JSONObject buildPayload(String adId,
                                           Advertising.AdType adType,
                                           JSONObject rawPayload) {
        JSONObject updatedPayload = null;

        try {
            updatedPayload = new JSONObject();

            // Fall back to an identifier derived from the ad id and type
            String uniqueId = rawPayload.optString(JsonKeys.text46);
            // An absent or empty id in the raw payload is replaced by the hex hash of the ad id
            // joined with the type's string form, so the same pair always yields the same id.
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = Integer.toHexString((adId + adType).hashCode());
            }
            updatedPayload.put(JsonKeys.text46, uniqueId);

            // Populate the event fields
            updatedPayload.put(JsonKeys.text20, adId);
            updatedPayload.put(JsonKeys.text22,
                               decodeString("").intern());
            // A null adType throws NullPointerException here, which the JSONException handler does
            // not catch.
            updatedPayload.put(JsonKeys.text44,
                               adType.getValue());
            updatedPayload.put(decodeString("").intern(), true);
        } catch (JSONException ignored) {}

        // Copy the original payload without the excluded key and merge the new fields into it
        JSONObject merged = JsonMerger.copyWithoutField(rawPayload);
        // This runs after the try block, so a JSON failure still yields a merged result containing
        // only the fields put before the failure.
        merged.remove(JsonKeys.text21);
        JsonMerger.merge(merged, updatedPayload);
        return merged;
    }

    private static String decodeString(String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] output = new char[input.length];
        char[] tempBlock = new char[2];
        for (int index = 0; index < input.length; index += 2) {
            tempBlock[0] = input[index];
            tempBlock[1] = input[index + 1];
            XorCipher.transform(tempBlock, keyCharC, keyCharA, keyCharB, keyCharD);
            output[index] = tempBlock[0];
            output[index + 1] = tempBlock[1];
        }
        // Input is decoded two chars at a time, so its length must be even; the first decoded char
        // gives the result length, counted from index 1, e.g. a first char of 5 returns output[1]
        // through output[5].
        int charCount = output[0];
        return new String(output, 1, charCount);
    }

    private static char keyCharA = '\u7b6d';
    private static char keyCharB = '\u44d1';
    private static char keyCharC = '\u7d5b';
    private static char keyCharD = '\ue483';
}
