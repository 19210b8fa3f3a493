/*
 * Handles the result of one hash lookup for an attribution id and reports the attribution only
 * when the stored hash differs from the current one. When it differs, it first saves the new hash
 * under a key built from a decoded prefix and the event name. It then sends the payload from
 * TrackerBase.buildPayload to the owner's EventSink. Each instance carries the state of one
 * pending lookup.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class TrackingCallback implements KeevaStore.StringCallback {
    private TrackerBase owner;
    private String hashKey;
    private Map params;
    private String eventName;
    private String requestId;

    TrackingCallback(TrackerBase tracker, String hashKey, String event, Map params, String requestId) {
        this.owner = tracker;
        this.hashKey = hashKey;
        this.eventName = event;
        this.params = params;
        this.requestId = requestId;
    }

    @Override
    public final void onStringResult(String value) {
        // A null or empty stored value counts as no earlier report, so the first result for an id
        // is reported.
        boolean flag = (!TextUtils.isEmpty(value));
        if(flag && value.equals(this.hashKey)) {
            return;
        }

        // Saves the new hash before reporting. The write is asynchronous.
        this.owner.sdkClient.putStringAsync(decodeText(false, 5, "", 14, 137).intern() + this.eventName, this.hashKey);
        this.owner.settings.reportEvent(decodeText(true, 6, "", 9, 148).intern(),
                TrackerBase.buildPayload(this.eventName, this.params, this.requestId));
    }

    /**
     * Subtracted from every character in decodeText after shifter is added.
     */
    private static int offset = 41;

    /**
     * Decodes length characters of chars in three steps: add shifter and subtract offset from each
     * character, rotate left by characteristicSpace, then reverse if reverseFlag is set. Example:
     * with shifter 137 and offset 41 each character c becomes c + 96; with characteristicSpace 1,
     * WXYZ becomes XYZW.
     */
    private static String decodeText(boolean reverseFlag, int characteristicSpace, String chars, int length, int shifter) {
        char[] tranformedArray;
        if(chars != null) {
            tranformedArray = chars.toCharArray();
        } else {
            tranformedArray = null;
        }
        char[] restoredArray = new char[length];
        // Firstly we will transpose all charaters in original string as per offset and shifter
        for(int iterator=0; iterator < length; ++iterator) {
            restoredArray[iterator] = (char)(tranformedArray[iterator] + shifter);
            restoredArray[iterator] -= offset;
        }

        // Rotate the characters left by characteristicSpace places
        if(0<characteristicSpace)
        {
            char[] safeArray;
            {
                safeArray = new char[length];
                System.arraycopy(restoredArray,0,safeArray,0,length);
            }
            {
                final int DECODED_CHAR_OFFSET = length - characteristicSpace;
                System.arraycopy(safeArray, 0, restoredArray, DECODED_CHAR_OFFSET, characteristicSpace);
                System.arraycopy(safeArray, characteristicSpace, restoredArray, 0, DECODED_CHAR_OFFSET);
            }
        }
        char[] finalArray;
        if((reverseFlag))
        {
            finalArray = new char[length];
            for(int iterator=0; iterator < length; ++iterator)
            {
                finalArray[iterator] = restoredArray[length-iterator-1];
            }
        }
        else {
            finalArray = restoredArray;
        }
        return new String(finalArray);
    }
}
