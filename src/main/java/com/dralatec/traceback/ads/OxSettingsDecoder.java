/*
 * Supplies the adapter hooks for the OXSettings class: an id produced by decodeWith, the SDK
 * class, and null for the info decoder, reporter and adapter name. Each interface method writes
 * the static counters rawState and rawSteps modulo 128, and some of them branch on the parity.
 * decodeWith turns a sequence of codes, read from last to first, into characters. It does this by
 * looking each code up in charBuffer and subtracting keyOne. useBytes and useChars choose which of
 * its three inputs supplies the codes.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

/**
 * Adapter provider keyed on {@link OXSettings}; it supplies only an SDK id.
 */
public final class OxSettingsDecoder implements AdapterProvider {
    private static int rawState = 1;
    private static int rawSteps;
    /**
     * Subtracted from every table character that decodeWith looks up.
     */
    private static int keyOne = 143;
    /**
     * Selects decodeWith's input: useBytes wins, then useChars, and the int array is used only
     * when both are false.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Lookup table indexed by each code plus or minus the offset argument.
     */
    private static char[] charBuffer = {};

    @Override
    public final String getSdkId() throws UnsupportedEncodingException {
        int step = rawSteps + 39;
        rawState = step % 128;
        int parity = step % 2;
        // Only the encoded string is given, so this call depends on useBytes being true to take
        // the byte path. Offset 127 is added to each code.
        String id = decodeWith(null, null, 127,
                "")
                .intern();
        int nextStep = rawSteps + 59;
        rawState = nextStep % 128;
        int nextParity = nextStep % 2;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = rawState + 45;
        rawSteps = step % 128;
        int parity = step % 2;
        Class<OXSettings> settingsClass = OXSettings.class;
        int nextStep = rawSteps + 87;
        rawState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 72 : 93) != 93) {
            try {
                ((OxSettingsDecoder) null).superHashCode();
                return settingsClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return settingsClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        int step = rawSteps + 87;
        rawState = step % 128;
        int parity = step % 2;
        int nextStep = rawSteps + 83;
        rawState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int step = rawSteps + 5;
        rawState = step % 128;
        int parity = step % 2;
        int nextStep = rawSteps + 57;
        rawState = nextStep % 128;
        int nextParity = nextStep % 2;
        // No reporter is provided, and the agent argument is not used.
        return null;
    }

    @Override
    public final String getAdapterName() {
        int step = rawSteps + 115;
        rawState = step % 128;
        if ((step % 2 == 0 ? 14 : 21) != 21) {
            try {
                ((OxSettingsDecoder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = rawState + 65;
        rawSteps = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Decodes a string by looking up each index, read from the end, in the character table.
     */
    private static String decodeWith(int[] indices, String chars, int offset, String encoded) throws UnsupportedEncodingException {
        Object raw = chars;
        int index = 0;
        // ISO-8859-1 maps each char below 256 to one byte of the same value, so every code becomes
        // one byte. The charset is always present in Java, though getBytes still declares
        // UnsupportedEncodingException. A null string passes through as null.
        byte[] bytes = (byte[]) ((encoded != null ? 0 : 1) != 1 ? encoded.getBytes("ISO-8859-1") : encoded);
        if (chars != null) {
            int step = rawSteps + 31;
            rawState = step % 128;
            int parity = step % 2;
            raw = chars.toCharArray();
        }
        char[] charCodes = (char[]) raw;
        char[] table = charBuffer;
        int key = keyOne;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int pos = 0; (pos < length ? 1 : 0) == 1; pos++) {
                // Java bytes are signed, so codes 128 to 255 arrive negative. For example, a code
                // of 200 is read as -56 and, with getSdkId's offset 127, indexes table[71].
                // Reading from the end reverses the input's order.
                result[pos] = (char) (table[bytes[length - 1 - pos] + offset] - key);
            }
            return new String(result);
        }
        if (useChars) {
            int length = charCodes.length;
            char[] result = new char[length];
            for (int pos = 0; (pos < length ? 1 : 0) != 0; pos++) {
                int step = rawSteps + 47;
                rawState = step % 128;
                int parity = step % 2;
                // On this path the offset is subtracted rather than added, so char codes are
                // expected to be shifted up by the offset.
                result[pos] = (char) (table[charCodes[length - 1 - pos] - offset] - key);
            }
            return new String(result);
        }
        int length = indices.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            // Fallback path for explicit int codes, again read from the end and with the offset
            // subtracted.
            result[index] = (char) (table[indices[length - 1 - index] - offset] - key);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
