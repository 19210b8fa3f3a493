package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a single-value event through the provided {@link ErrorReporter2} instance.
 */
public final class EventSender {

    public static void sendEvent(String message, ErrorReporter2 errorReporter) {
        JSONObject eventData = new JSONObject();

        try {
            eventData.put(decodeText("\0\0\0\0", 0, "", '\udd14', "").intern(), message);
            errorReporter.reportEvent(decodeText("\0\0\0\0", -436334251, "", '\0', "").intern(), eventData);
        } catch (JSONException e) {
            Logger2.logError(decodeText("\0\0\0\0", 0, "", '\0', "").intern(),
                             decodeText("\0\0\0\0", 1304137785, "", '\uec14', "").intern(), e);
        }
    }

    private static String decodeText(String encodedData, int shiftValue, String directMap, char noise, String template) {
        char[] templateChars = template != null ? template.toCharArray() : null;
        char[] directMapChars = directMap != null ? directMap.toCharArray() : null;
        char[] encodedChars = encodedData != null ? encodedData.toCharArray() : null;

        char[] output = (char[]) templateChars.clone();
        char[] mappingTable = (char[]) encodedChars.clone();

        output[0] ^= noise;
        mappingTable[2] += (char) shiftValue;

        int len = directMapChars.length;
        char[] finalDecoded = new char[len];

        int k = 0;
        while (k < len) {
            CipherRound.mix(output, mappingTable, k);
            finalDecoded[k] = (char) (directMapChars[k] ^ output[(k + 3) % 4] ^ timestamp ^ seedValue ^ keyChar);
            k++;
        }

        return new String(finalDecoded);
    }
    private static int seedValue = 655216574;
    private static long timestamp = 0L;
    private static char keyChar = '\u0000';
}
