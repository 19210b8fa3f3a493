/*
 * Sends an integration error to the agent using a loosely typed list: index 0 holds a String tag
 * and index 1 a Throwable. Index 2 may hold a JSONObject or a Boolean, and after a JSONObject,
 * index 3 may hold a Boolean. The level string joins the log tag, a decoded string and the tag's
 * hash in hex. decodeText rebuilds text from a byte, key or char source chosen by static flags.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends ArgUtils {

    public static Object reportError(AdHandlerManager manager, List<Object> list) {
        String tag = getArg(list, 0, String.class);
        // toHexString treats the hash as unsigned, so a hash of 255 adds "ff" and a negative hash
        // adds eight hex digits.
        String errorLevel = manager.getLogTag() + decodeText(null, null, 127, "").intern() + Integer.toHexString(tag.hashCode());
        Throwable throwable = getArg(list, 1, Throwable.class);

        // With only two entries, no JSON is sent and showDialog is false.
        if (list.size() > 2) {
            JSONObject jsonMessage = null;
            boolean showDialog = false;

            // isArgMissing is true when the argument at the index has the given type
            if (isArgMissing(list, 2, JSONObject.class)) {
                jsonMessage = getArg(list, 2, JSONObject.class);
                // The Boolean at index 3 is read only when index 2 held a JSONObject.
                if (list.size() > 3 && isArgMissing(list, 3, Boolean.class)) {
                    showDialog = getArg(list, 3, Boolean.class);
                }
            } else if (isArgMissing(list, 2, Boolean.class)) {
                showDialog = getArg(list, 2, Boolean.class);
            }
            manager.getAgent().sendErrorForIntegration(manager.getLogTag(), tag, errorLevel, throwable, jsonMessage, showDialog);
        } else {
            manager.getAgent().sendErrorForIntegration(manager.getLogTag(), tag, errorLevel, throwable, null, false);
        }
        // Always returns null, because the call is made only for its side effect.
        return null;
    }

    /**
     * When useLongForm is off, true selects the strObj characters and false selects the key array.
     */
    static private boolean swapKeys = true;

    static private char[] alphabet = {']'};

    static private int offset = 35;

    /**
     * When true, only the bytes of keyString are read, and key and strObj are ignored.
     */
    static private boolean useLongForm = true;

    private static String decodeText(int key[], String strObj, int charDecoder, String keyString) {
        try {
            // ISO-8859-1 maps each char to exactly one byte.
            byte[] keyBytes = (keyString != null) ? keyString.getBytes("ISO-8859-1") : null;
            char[] charArray = (strObj != null) ? strObj.toCharArray() : null;

            char[] alphabet = ErrorReporter.alphabet;
            int shift = offset;

            if (useLongForm) {
                int length = keyBytes.length;
                char[] decodedArray = new char[length];
                for (int i = 0; i < length; i++) {
                    // Reads the input from the end, so the output is reversed; bytes are signed,
                    // so values above 127 go negative before charDecoder is added.
                    decodedArray[i] = (char) (alphabet[keyBytes[length - 1 - i] + charDecoder] - shift);
                }
                return new String(decodedArray);
            }

            if (!swapKeys) {
                int length = key.length;
                char[] decodedArray = new char[length];
                for (int i = 0; i < length; i++) {
                    // This path subtracts charDecoder, where the byte path adds it.
                    decodedArray[i] = (char) (alphabet[key[length - 1 - i] - charDecoder] - shift);
                }
                return new String(decodedArray);
            }

            int length = charArray.length;
            char[] decodedArray = new char[length];
            for (int i = 0; i < length; i++) {
                decodedArray[i] = (char) (alphabet[charArray[length - 1 - i] - charDecoder] - shift);
            }
            return new String(decodedArray);
        } catch (Throwable a) {
            throw rethrow(a);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped; the caller's
        // "throw" exists only for the compiler.
        throw (T) thrown;
    }
}
