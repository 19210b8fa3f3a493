/*
 * Holds two adapter providers, for the SmaatoSdk and Values classes. Each supplies an SDK id, an
 * info decoder built from two decoded strings, a reporter and an adapter name. Each provider keeps
 * its own static counters rawState and rawSteps, rewritten modulo 128 as its methods run, and its
 * own private decoder. SdkDecoder shifts, rotates and optionally reverses characters.
 * ValuesDecoder instead copies a slice of charBuffer, rebuilds characters from per-character
 * flags, rotates, optionally reverses and subtracts an offset. Every string handed out is
 * interned.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

/**
 * Adapter providers for the Smaato SDKs.
 */
public final class StringDecoders {

    /**
     * Provider for SmaatoSdk; apart from getSdkClass, its methods build their strings with
     * decodeText.
     */
    public final static class SdkDecoder implements AdapterProvider {
        private static int rawState = 1;
        /**
         * Subtracted from every shifted character in decodeText, so the net shift per character is
         * shift - 64. For example, getSdkInfo's shift of 161 gives +97.
         */
        private static int charOffset = 64;
        private static int rawSteps;

        @Override
        public final String getSdkId() {
            int step = rawState + 59;
            rawSteps = step % 128;
            // The counter's parity picks the argument set. An even step decodes 29 characters,
            // reversed, with rotation 9 and shift 160. An odd step decodes 61 characters,
            // unreversed, with rotation 8 and shift 10940.
            return ((step % 2 != 0 ? 1 : 0) != 1
                    ? decodeText(true, 9,
                    "",
                    29, 160)
                    : decodeText(false, 8,
                    "",
                    61, 10940)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = rawSteps + 55;
            rawState = step % 128;
            int parity = step % 2;
            Class<SmaatoSdk> sdkClass = SmaatoSdk.class;
            int nextStep = rawState + 45;
            rawSteps = nextStep % 128;
            if ((nextStep % 2 != 0 ? 7 : 84) != 7) {
                return sdkClass;
            }
            try {
                ((SdkDecoder) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The info decoder pairs two unreversed strings of 21 and 3 characters, decoded with
            // rotations 5 and 1 and net shifts 97 and 47.
            CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decodeText(false, 5,
                    "",
                    21, 161).intern(), decodeText(false, 1, "", 3, 111).intern());
            int step = rawSteps + 113;
            rawState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return info;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return info;
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent) {
            // The reporter is an AdBridge.Defaults built from the agent and the same decoded
            // string that getAdapterName returns.
            AdBridge.Defaults reporter = new AdBridge.Defaults(decodeText(false, 3, "", 6, 171).intern(), agent);
            int step = rawSteps + 57;
            rawState = step % 128;
            int parity = step % 2;
            return reporter;
        }

        @Override
        public final String getAdapterName() {
            int step = rawSteps + 25;
            rawState = step % 128;
            int parity = step % 2;
            // Uses the same arguments as createReporter, so the adapter name matches the
            // reporter's name string.
            String name = decodeText(false, 3, "", 6, 171).intern();
            int nextStep = rawState + 121;
            rawSteps = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        /**
         * Decodes a string by shifting each character, rotating the result and optionally reversing it.
         */
        private static String decodeText(boolean reverse, int rotation, String data, int length, int shift) {
            // A null data leaves source null, so callers must pass text with at least length
            // characters.
            char[] source = (char[]) (data != null ? data.toCharArray() : data);
            char[] shifted = new char[length];
            int index = 0;
            for (int pos = 0; pos < length; pos++) {
                int step = rawState + 91;
                rawSteps = step % 128;
                int parity = step % 2;
                // Char arithmetic wraps modulo 65536. With shift 161, a source code of 10 becomes
                // 10 + 161 - 64 = 107.
                shifted[pos] = (char) (source[pos] + shift);
                shifted[pos] -= charOffset;
            }
            if ((rotation > 0 ? 8 : 86) == 8) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // Rotates left: the first rotation characters move to the end. For length 5 and
                // rotation 2, abcde becomes cdeab. Rotation must not exceed length, or start would
                // be negative.
                int start = length - rotation;
                System.arraycopy(copy, 0, shifted, start, rotation);
                System.arraycopy(copy, rotation, shifted, 0, start);
            }
            char[] result;
            // Reversal writes into a new array; without it, the shifted array itself becomes the
            // result.
            if ((reverse ? 7 : 74) != 74) {
                result = new char[length];
                for (; index < length; index++) {
                    int step = rawSteps + 37;
                    rawState = step % 128;
                    int parity = step % 2;
                    result[index] = shifted[length - index - 1];
                }
                int step = rawSteps + 119;
                rawState = step % 128;
                int parity = step % 2;
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Provider for Values; its strings come from decodeChars, and it reports through
     * AdBridge.AdDispatchStub.
     */
    public final static class ValuesDecoder implements AdapterProvider {
        private static int rawState = 1;
        private static int rawSteps;
        /**
         * Source characters; decodeChars copies a slice of params[1] characters starting at
         * params[0].
         */
        private static char[] charBuffer = {};

        @Override
        public final String getSdkId() {
            int step = rawSteps + 35;
            rawState = step % 128;
            // Both parity branches make the same call, so the id does not depend on the counter.
            return ((step % 2 == 0 ? 64 : 34) != 34
                    ? decodeChars("",
                    new int[]{}, true)
                    : decodeChars("",
                    new int[]{}, true)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = rawState + 111;
            rawSteps = step % 128;
            Class<Values> valuesClass;
            if ((step % 2 != 0 ? 26 : 44) != 44) {
                valuesClass = Values.class;
                try {
                    ((ValuesDecoder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                valuesClass = Values.class;
            }
            return valuesClass;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decodeChars("",
                    new int[]{}, false).intern(),
                    decodeChars("", new int[]{}, false).intern());
            int step = rawState + 99;
            rawSteps = step % 128;
            int parity = step % 2;
            return info;
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent) {
            // The reporter is an AdBridge.AdDispatchStub built from a decoded name and the agent.
            AdBridge.AdDispatchStub reporter = new AdBridge.AdDispatchStub(decodeChars("", new int[]{}, false).intern(), agent);
            int step = rawState + 25;
            rawSteps = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return reporter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return reporter;
        }

        @Override
        public final String getAdapterName() {
            int step = rawState + 11;
            rawSteps = step % 128;
            int parity = step % 2;
            String name = decodeChars("", new int[]{}, false).intern();
            int nextStep = rawState + 87;
            rawSteps = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return name;
            }
            try {
                ((ValuesDecoder) null).superHashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Decodes a slice of the character buffer: doubles each character using the bit flags,
         * rotates, optionally reverses and finally subtracts an offset.
         */
        private static String decodeChars(String data, int[] params, boolean reverse) {
            try {
                Object raw = data;
                int step = rawState + 63;
                rawSteps = step % 128;
                int parity = step % 2;
                int index = 0;
                if (parity != 0) {
                    int check;
                    try {
                        int trap = 37 / 0;
                        check = data != null ? 39 : 95;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (check == 39) {
                        raw = data.getBytes("");
                    }
                } else if ((data != null ? 0 : 1) != 1) {
                    raw = data.getBytes("");
                }
                // The bytes of data serve as per-character flags; a null data leaves flags null,
                // and the flag step is then skipped.
                byte[] flags = (byte[]) raw;
                // params holds four ints in a fixed order: start in charBuffer, length, amount to
                // subtract and rotation. An array shorter than four throws here.
                int offset = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] buffer = ValuesDecoder.charBuffer;
                char[] chars = new char[length];
                System.arraycopy(buffer, offset, chars, 0, length);
                char[] decoded;
                if (flags != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int pos = 0; pos < length; pos++) {
                        // Each output is twice the stored char, plus the flag bit, minus the
                        // previous output, so the flags restore the low bit lost by halving. For
                        // example, stored 50 with flag 1 and previous 0 gives 101; a following
                        // stored 60 with flag 0 gives 120 - 101 = 19.
                        if ((flags[pos] == 1 ? 57 : 79) != 57) {
                            decoded[pos] = (char) ((chars[pos] << 1) - previous);
                        } else {
                            decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        }
                        previous = decoded[pos];
                    }
                } else {
                    decoded = chars;
                }
                // Same left rotation as in SdkDecoder: the first rotation characters move to the
                // end.
                if (rotation > 0) {
                    int rotateStep = rawSteps + 91;
                    rawState = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int start = length - rotation;
                    System.arraycopy(copy, 0, decoded, start, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, start);
                }
                char[] result;
                if (reverse) {
                    int reverseStep = rawSteps + 19;
                    rawState = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    result = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        result[pos] = decoded[length - pos - 1];
                    }
                    int endStep = rawState + 5;
                    rawSteps = endStep % 128;
                    int endParity = endStep % 2;
                } else {
                    result = decoded;
                }
                // rawState does not change inside this loop, so loopStep and its parity are fixed
                // for the whole pass. On an even step, every character has params[2] subtracted.
                if ((subtrahend > 0 ? 6 : 42) == 6) {
                    while ((index < length ? 76 : 81) == 76) {
                        int loopStep = rawState + 101;
                        rawSteps = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            result[index] /= params[3];
                            index += 40;
                            continue;
                        }
                        result[index] -= params[2];
                        index++;
                    }
                }
                return new String(result);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * The unchecked generic cast lets a checked throwable escape as is. The RuntimeException
         * return type lets callers write throw rethrow(...) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
