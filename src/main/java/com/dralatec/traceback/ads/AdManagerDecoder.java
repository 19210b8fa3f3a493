/*
 * Supplies the adapter hooks for the AdManager SDK: an id decoded from static tables, the SDK
 * class, and null for the info decoder, reporter and adapter name. Each interface method updates
 * the shared static counters rawState and rawSteps, kept in 0 to 127 by the modulo 128, and
 * branches on their parity. Because the counters are static, every instance and every call
 * advances one common sequence. decodeBytes builds its string from its arguments plus bParams, or
 * sParam when bParams is null, with stepA, stepB and stepC as fixed offsets.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

/**
 * Adapter provider keyed on {@link AdManager}; it supplies only an SDK id.
 */
public final class AdManagerDecoder implements AdapterProvider {
    private static int rawSteps;
    private static int rawState = 1;
    /**
     * Fallback table, read by decodeBytes only when bParams is null.
     */
    private static short[] sParam;
    private static int stepC = 90;
    /**
     * Preferred table: decodeBytes reads it instead of sParam whenever it is non-null.
     */
    private static byte[] bParams = {};
    /**
     * Added to the index argument to locate the stored length, and used again when computing the
     * read cursor.
     */
    private static int stepB = 82476867;
    private static int stepA = -1052379705;

    @Override
    public final String getSdkId() {
        int step = rawState + 61;
        rawSteps = step % 128;
        int parity = step % 2;
        // The arguments are chosen so that index plus stepB is -82476867 + 82476867 = 0, which
        // puts the stored length at table position 0. The result is interned so equal ids share
        // one instance.
        String id = decodeBytes(1052379804, (byte) 32, -82476867, (short) 0, -91).intern();
        int nextStep = rawSteps + 31;
        rawState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return id;
        }
        try {
            int trap = 58 / 0;
            return id;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = rawState + 7;
        rawSteps = step % 128;
        int parity = step % 2;
        Class<AdManager> managerClass = AdManager.class;
        int nextStep = rawState + 95;
        rawSteps = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return managerClass;
        }
        try {
            ((AdManagerDecoder) null).superHashCode();
            return managerClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        int step = rawState + 61;
        rawSteps = step % 128;
        if ((step % 2 != 0 ? 65 : 73) == 65) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = rawSteps + 63;
        rawState = nextStep % 128;
        int nextParity = nextStep % 2;
        // No info decoder exists for this SDK, so callers get null here.
        return null;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int step = rawSteps + 73;
        rawState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // No reporter is provided, and the agent argument is not used.
        return null;
    }

    @Override
    public final String getAdapterName() {
        int step = rawSteps + 77;
        rawState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = rawState + 63;
        rawSteps = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Decodes a string by accumulating masked deltas read backwards from the byte or short table.
     */
    private static String decodeBytes(int charBase, byte mask, int index, short delta, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        // A count of exactly -1 means the length is stored in the table rather than passed in.
        // getSdkId passes -91, and -91 + stepC 90 = -1, so that call takes the table path.
        int count = lengthOffset + stepC;
        int extra = 0;
        int pos = 1;
        int lookup;
        if ((count == -1 ? 14 : 2) != 2) {
            int step = rawSteps + 117;
            rawState = step % 128;
            int parity = step % 2;
            lookup = 1;
        } else {
            lookup = 0;
        }
        if ((lookup != 0 ? 79 : 7) == 79) {
            if ((AdManagerDecoder.bParams != null ? 0 : 1) != 0) {
                // The stored length sits at stepB + index and is shifted by stepC. It is then
                // truncated to short or byte to match the table being read.
                count = (short) (sParam[stepB + index] + stepC);
            } else {
                count = (byte) (AdManagerDecoder.bParams[stepB + index] + stepC);
            }
        }
        // A count of 0 or less skips all decoding and returns an empty string.
        if (count > 0) {
            int step = rawState + 81;
            rawSteps = step % 128;
            int cursor;
            adjust: {
                if (step % 2 != 0) {
                    cursor = (index << count) - 3 >> stepB;
                    if (lookup == 0) {
                        break adjust;
                    }
                } else {
                    // On an even step the cursor is index + count - 2 + stepB, which is count - 2
                    // with getSdkId's arguments. The extra 1 added when the length came from the
                    // table makes the first read position count - 1.
                    cursor = index + count - 2 + stepB;
                    if ((lookup != 0 ? 0 : 1) != 0) {
                        break adjust;
                    }
                }
                int extraStep = rawSteps + 71;
                rawState = extraStep % 128;
                int extraParity = extraStep % 2;
                extra = 1;
            }
            int source = cursor + extra;
            // The first character comes from charBase and stepA alone; the table supplies only the
            // count - 1 characters that follow it.
            char current = (char) (charBase + stepA);
            builder.append(current);
            for (; (pos < count ? 37 : 22) == 37; pos++) {
                int loopStep = rawState + 105;
                rawSteps = loopStep % 128;
                int loopParity = loopStep % 2;
                int nextSource;
                short value;
                if ((AdManagerDecoder.bParams != null ? 56 : 63) != 63) {
                    int byteStep = rawSteps + 105;
                    rawState = byteStep % 128;
                    int byteParity = byteStep % 2;
                    byte[] bytes = AdManagerDecoder.bParams;
                    // Entries are consumed from the cursor downward. With the getSdkId layout this
                    // walks from count - 1 down to 1 and never reaches the length stored at 0.
                    nextSource = source - 1;
                    value = (byte) (bytes[source] + delta);
                } else {
                    short[] shorts = sParam;
                    nextSource = source - 1;
                    value = (short) (shorts[source] + delta);
                }
                // Each entry, shifted by delta and XORed with mask, is a difference added to the
                // previous character. Char arithmetic wraps modulo 65536, and the mask byte is
                // sign-extended before the XOR.
                current += value ^ mask;
                source = nextSource;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
