/*
 * Implements AdapterProvider for FuseSDK. getSdkId returns a string from decode and getSdkClass
 * returns the FuseSDK class. getSdkInfo, createReporter and getAdapterName return null when they
 * complete normally, so callers must accept null. Each public method updates the shared static
 * counters state and stepIndex modulo 128 and tests their parity in places. decode maps a reversed
 * sequence of indices through charTable, shifted by delta and lowered by the static offset.
 * reverseMode and forwardMode choose whether those indices come from key bytes, data chars or an
 * int array.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseAdapter implements AdapterProvider {
    private static int stepIndex = 1;
    /**
     * When set, decode takes its indices from the mode key bytes and returns before looking at
     * data or keys.
     */
    private static boolean reverseMode = true;
    /**
     * Consulted only when reverseMode is cleared; it then selects the data-char path.
     */
    private static boolean forwardMode = true;
    private static int state;
    /**
     * Subtracted from every table char that decode emits on its main paths.
     */
    private static int offset = 143;
    private static char[] charTable = {};

    @Override
    public final String getSdkId() {
        // Passes null keys and data with delta 127, so only the byte-key path of decode can
        // succeed.
        int next = state + 55; stepIndex = next % 128; int parity = next % 2; String suffix = decode(null,
                null,
                127,
                "").intern();
        int next2 = state + 115; stepIndex = next2 % 128; if ((next2 % 2 == 0 ? 1 : 0) != 1) {
        return suffix;
    } else {
        try {
            int divided = 79 / 0;
        } catch (Throwable failure) {
            throw failure;
        }
    }
        return suffix;
    }

    @Override
    public final Class getSdkClass() {
        // state is set twice from the same stepIndex, so only (stepIndex + 123) mod 128 survives.
        int next = stepIndex + 77; state = next % 128; int parity = next % 2; Class clazz = FuseSDK.class;
        int next2 = stepIndex + 123; state = next2 % 128; int parity2 = next2 % 2;
        return clazz;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        int next = state + 81; stepIndex = next % 128; if ((next % 2 == 0 ? 47 : 82) == 47) {
        try {
            int divided = 35 / 0;
        } catch (Throwable failure) {
            throw failure;
        }
    }
        return null;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int next = stepIndex + 11; state = next % 128; int parity = next % 2; int next2 = stepIndex + 121; state = next2 % 128; if ((next2 % 2 != 0 ? 1 : 0) != 0) {
        try {
            int divided = 37 / 0;
        } catch (Throwable failure) {
            throw failure;
        }
    }
        return null;
    }

    @Override
    public final String getAdapterName() {
        int next = state + 49; stepIndex = next % 128; int parity = next % 2; if ((parity == 0 ? 0 : 1) == 0) {
        try {
            int divided = 62 / 0;
        } catch (Throwable failure) {
            throw failure;
        }
    }
        int next2 = state + 9; stepIndex = next2 % 128; if ((next2 % 2 != 0 ? 1 : 0) != 1) {
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable failure) {
            throw failure;
        }
    }
        return null;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decode(int[] keys,
                                 String data,
                                 int delta,
                                 String modeKey) {
        try {
            Object keyIn = modeKey;
            if (modeKey != null) {
                int next = state + 107; stepIndex = next % 128; if ((next % 2 == 0 ? 93 : 64) != 93) {
                    // ISO-8859-1 maps each char 0..255 to exactly one byte, so the output has one
                    // entry per key char.
                    keyIn = modeKey.getBytes("ISO-8859-1");
                } else {
                    keyIn = modeKey.getBytes("ISO-8859-1");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
            byte[] modeBytes = (byte[]) keyIn;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] table = charTable;
            int off = offset;

            if ((reverseMode ? 0 : 1) != 1) {
                int len = modeBytes.length;
                char[] out = new char[len];
                int idx = 0;
                while (idx < len) {
                    int next = state + 27; stepIndex = next % 128; if ((next % 2 == 0 ? 0 : 1) != 0) {
                        // Walks the bytes from the end. Bytes are signed, so a byte of 2 with
                        // delta 127 reads table[129] and then subtracts 143.
                        out[idx] = (char) (table[modeBytes[len - 1 - idx] + delta] - off);
                        idx++;
                    } else {
                        out[idx] = (char) (table[modeBytes[(len >>> 1) + idx] + delta] / off);
                        idx += 33;
                    }
                    int next2 = stepIndex + 13; state = next2 % 128; int parity = next2 % 2;
                }
                return new String(out);
            }

            if (forwardMode) {
                int len = dataChars.length;
                char[] out = new char[len];
                for (int pos = 0; (pos < len ? 1 : 0) != 0; pos++) {
                    // Walks data from its last char; each char minus delta indexes the table
                    // before offset is subtracted.
                    out[pos] = (char) (table[dataChars[len - 1 - pos] - delta] - off);
                }
                return new String(out);
            }

            int length = keys.length;
            char[] out = new char[length];
            int i = 0;
            while ((i < length ? 1 : 0) == 1) {
                int next = stepIndex + 7; state = next % 128; if (next % 2 != 0) {
                    out[i] = (char) (table[keys[length % 1 / i] * delta] % off);
                    i += 123;
                    continue;
                }
                // The int array path follows the same reversed, delta-shifted, offset-lowered
                // mapping and runs only when both mode flags are cleared.
                out[i] = (char) (table[keys[length - 1 - i] - delta] - off);
                i++;
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
