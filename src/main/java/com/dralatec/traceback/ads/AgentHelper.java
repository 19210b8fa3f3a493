/*
 * Static helpers that read values from an AdHandlerManager, its agent or its connector, plus a
 * factory for an empty CreativeRequest and a string decoder. Each accessor delegates one call, so
 * its result and null handling come from the manager. decodeText splits ints into 16-bit chars,
 * decrypts them four at a time with BlockCipher using a copy of keyTable, and returns a prefix of
 * the result.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

public final class AgentHelper extends ArgUtils {

    public static Object getConnector(AdHandlerManager manager) {
        return manager.getConnector();
    }

    public static Object getContext(AdHandlerManager manager) {
        return manager.getContext();
    }

    public static long getCurrentTimeMillis(AdHandlerManager manager) {
        return manager.getAgent().currentTimeInMilis();
    }

    public static JSONObject getLastTouch2(AdHandlerManager manager) {
        return manager.getAgent().getLastTouch();
    }

    public static Activity getActivity(AdHandlerManager manager) {
        return manager.getAgent().getCurrentActivity();
    }

    /******************** CreativeRequest ********************/

    public static CreativeRequest createResult() {return new CreativeRequest();}

    public static String getConnectorId(AdHandlerManager manager) {return manager.getConnector().getId();}

    public static String getSdkVersion(AdHandlerManager manager) {return manager.getConnector().getFullSdkVersion();}

    /**
     * Passes its int array to decodeText, keeps the first six characters, and returns the interned
     * instance from the string pool.
     */
    public static String getDecodedString() {
        return decodeText(new int[]{}, 6).intern();
    }

    public static JSONObject getProviderJson() {
        return JsonProvider.getInstance().getJson();
    }

    /**
     * Key array handed to BlockCipher; decodeText clones it on each call, so cipherBlock reverses
     * only the copy while it runs.
     */
    static private int[] keyTable = {};

    // Decrypts pairs of ints as 4-char blocks and keeps the first charDecoder chars
    private static String decodeText(int array[], int charDecoder) {
        char[] encodedArray = new char[4];
        // Each int yields two chars, so four ints give eight output chars.
        char[] decodedArray = new char[array.length << 1];
        int[] xorNibbles = keyTable.clone();

        // Steps two ints at a time, so the array length must be even.
        for (int i = 0; i < array.length; i += 2) {
            // The high 16 bits come first, then the low 16 bits of the same int.
            encodedArray[0] = (char) (array[i] >> 16);
            encodedArray[1] = (char) array[i];
            encodedArray[2] = (char) (array[i + 1] >> 16);
            encodedArray[3] = (char) array[i + 1];

            // Passing false makes cipherBlock run the keys in reverse order.
            BlockCipher.cipherBlock(encodedArray, xorNibbles, false);

            // The block for ints i and i+1 lands at chars 2i to 2i+3; for example, i = 2 writes
            // chars 4 to 7.
            decodedArray[i << 1] = encodedArray[0];
            decodedArray[(i << 1) + 1] = encodedArray[1];
            decodedArray[(i << 1) + 2] = encodedArray[2];
            decodedArray[(i << 1) + 3] = encodedArray[3];
        }
        // Characters past charDecoder are dropped; charDecoder must not exceed twice the array
        // length.
        return new String(decodedArray, 0, charDecoder);
    }

}
