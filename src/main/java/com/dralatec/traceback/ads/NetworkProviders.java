/*
 * Groups three AdapterProvider implementations, each tied to a different Vungle SDK entry class.
 * getSdkClass returns that class literal. getSdkInfo builds a CipherEntry.XorDecoder from two
 * decoded strings. createReporter wraps the caller's IAgent in an AdTrackingFunctions bridge named
 * by another decoded string. Each nested class has its own private decodeString scheme and its own
 * static counter and state pair, which its methods rewrite modulo 128; the three classes share no
 * state with each other.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class NetworkProviders {
    /**
     * Decodes its strings by running pairs of packed ints through BlockCipher.cipherBlock with a
     * copy of keyTable.
     */
    public static final class VungleWarrenProvider implements AdapterProvider {
        // Rolling counters updated on every call.
        private static int state;
        private static int counter = 1;
        /**
         * Only cloned in the shown code and never assigned after initialisation, so each decode
         * starts from the same key.
         */
        private static int[] keyTable = {};

        @Override
        public final String getSdkId() {
            // An odd step decodes 33 chars and an even step decodes 21; the result is interned
            // either way. Example: state 0 gives step 25, so counter is 25 and the 33-char decode
            // is used.
            int step = state + 25;
            counter = step % 128;
            return ((step % 2 == 0 ? 0 : 1) != 0
                    ? decodeString(new int[]{}, 33)
                    : decodeString(new int[]{}, 21)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = state + 41;
            counter = step % 128;
            Class<VungleApiClient> sdkClass;
            // Both branches assign VungleApiClient from com.vungle.warren, not the class of the
            // same simple name in the network subpackage that VungleNetworkProvider returns.
            if ((step % 2 == 0 ? 21 : 47) != 21) {
                sdkClass = VungleApiClient.class;
            } else {
                sdkClass = VungleApiClient.class;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return sdkClass;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The two decoded strings are 22 and 3 chars long. The step below reads the state that
            // these decodeString calls left behind.
            CipherEntry.XorDecoder xorDecoder = new CipherEntry.XorDecoder(decodeString(new int[]{}, 22).intern(),
                    decodeString(new int[]{}, 3).intern());
            int step = state + 101;
            counter = step % 128;
            int parity = step % 2;
            return xorDecoder;
        }

        @Override
        public final ScriptBridge createReporter(IAgent iAgent) {
            // The bridge is built before the parity test, so the same object is returned on either
            // path.
            AdTrackingFunctions.PresenterEventBridge adapter2 = new AdTrackingFunctions.PresenterEventBridge(decodeString(new int[]{}, 11)
                    .intern(), iAgent);
            int step = state + 71;
            counter = step % 128;
            if ((step % 2 == 0 ? 3 : 78) != 3) {
                return adapter2;
            }
            try {
                ((VungleWarrenProvider) null).baseHashCode();
                return adapter2;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getAdapterName() {
            int step = state + 49;
            counter = step % 128;
            // An even step decodes 45 chars and an odd step decodes 6.
            return ((step % 2 == 0 ? 89 : 88) != 88 ? decodeString(new int[]{}, 45)
                    : decodeString(new int[]{}, 6)).intern();
        }

        // Deciphers the packed blocks and keeps the first length chars.
        private static String decodeString(int[] encoded, int length) {
            int step = counter + 87;
            state = step % 128;
            char[] decoded;
            Object keyCopy;
            char[] block;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                block = new char[5];
                decoded = new char[encoded.length + 1];
                keyCopy = keyTable.clone();
            } else {
                // An even step lands here: a 4-char block and two output chars per encoded int,
                // which covers every offset the loop writes.
                block = new char[4];
                decoded = new char[encoded.length << 1];
                keyCopy = keyTable.clone();
            }
            int[] key = (int[]) keyCopy;
            // Reads encoded two ints at a time, so encoded needs an even length. Each int carries
            // one char in its high 16 bits and one in its low 16 bits.
            for (int index = 0; (index < encoded.length ? 1 : 0) == 1; index += 2) {
                int round = state + 109;
                counter = round % 128;
                int roundParity = round % 2;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int nextIndex = index + 1;
                block[2] = (char) (encoded[nextIndex] >> 16);
                block[3] = (char) encoded[nextIndex];
                // The chars copied out below are whatever cipherBlock leaves in block after this
                // call.
                BlockCipher.cipherBlock(block, key, false);
                // Example: the pair starting at index 2 fills decoded[4] to decoded[7], because
                // offset is index * 2.
                int offset = index << 1;
                decoded[offset] = block[0];
                decoded[offset + 1] = block[1];
                decoded[offset + 2] = block[2];
                decoded[offset + 3] = block[3];
            }
            // Only the first length chars are kept, so length must not exceed decoded's size;
            // anything after it in the last block is dropped.
            String result = new String(decoded, 0, length);
            int next = state + 85;
            counter = next % 128;
            int parity = next % 2;
            return result;
        }

        // Called on a null receiver to raise a NullPointerException.
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Decodes its strings with a per-char shift, a left rotation and an optional reversal, all set
     * by the arguments each caller passes.
     */
    public static final class VungleNetworkProvider implements AdapterProvider {
        /**
         * Only read in the shown code, in decodeString.
         */
        private static int shift = 100;
        private static int counter = 1;
        private static int state;

        @Override
        public final String getSdkId() {
            int step = state + 29;
            counter = step % 128;
            boolean reversed;
            int rotation;
            int length;
            int offset;
            // An odd step picks the unreversed 41-char decode with offset 200 and rotation 14. An
            // even step picks the reversed 96-char decode with offset 9341 and rotation 10.
            if ((step % 2 == 0 ? 33 : 2) != 33) {
                reversed = false;
                rotation = 14;
                length = 41;
                offset = 200;
            } else {
                reversed = true;
                rotation = 10;
                length = 96;
                offset = 9341;
            }
            return decodeString(reversed, rotation,
                    "",
                    length, offset).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = state + 37;
            counter = step % 128;
            // Written with its full name because com.vungle.warren.VungleApiClient is imported
            // under the same simple name in this file.
            Class<com.vungle.warren.network.VungleApiClient> vungleApiClient;
            if ((step % 2 == 0 ? 12 : 81) != 12) {
                vungleApiClient = com.vungle.warren.network.VungleApiClient.class;
            } else {
                vungleApiClient = com.vungle.warren.network.VungleApiClient.class;
                try {
                    ((VungleNetworkProvider) null).baseHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int next = counter + 29;
            state = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return vungleApiClient;
            }
            try {
                int length = ((Object[]) null).length;
                return vungleApiClient;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The two strings use rotations 4 and 1 and lengths 20 and 3; only the second is
            // reversed.
            CipherEntry.XorDecoder xorDecoder = new CipherEntry.XorDecoder(decodeString(false, 4,
                    "",
                    20, 200).intern(), decodeString(true, 1, "", 3, 147).intern());
            int step = counter + 33;
            state = step % 128;
            int parity = step % 2;
            return xorDecoder;
        }

        @Override
        public final ScriptBridge createReporter(IAgent iAgent) {
            AdTrackingFunctions.AdvertisementPresenterMapper adapter2 = new AdTrackingFunctions.AdvertisementPresenterMapper(
                    decodeString(true, 9, "", 9, 202).intern(), iAgent);
            int step = state + 5;
            counter = step % 128;
            if ((step % 2 == 0 ? 86 : 5) != 5) {
                try {
                    int length = ((Object[]) null).length;
                    return adapter2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return adapter2;
        }

        @Override
        public final String getAdapterName() {
            int step = counter + 113;
            state = step % 128;
            int parity = step % 2;
            // As in createReporter, a rotation equal to the length (6 here) keeps the order, so
            // only the reversal reorders the chars.
            String stringIntern = decodeString(true, 6, "", 6, 209).intern();
            int next = state + 71;
            counter = next % 128;
            if ((next % 2 == 0 ? 33 : 88) != 88) {
                try {
                    int quotient = 86 / 0;
                    return stringIntern;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return stringIntern;
        }

        // Shifts each char by offset - shift, rotates left by rotation and optionally reverses.
        private static String decodeString(boolean reversed, int rotation, String source, int length, int offset) {
            // source must hold at least length chars; only that prefix is read.
            Object sourceChars = source;
            int step = state + 29;
            counter = step % 128;
            int parity = step % 2;
            if (source != null) {
                int convertStep = state + 31;
                counter = convertStep % 128;
                int convertParity = convertStep % 2;
                sourceChars = source.toCharArray();
            }
            char[] input = (char[]) sourceChars;
            char[] shifted = new char[length];
            int loopStep = state + 97;
            counter = loopStep % 128;
            int loopParity = loopStep % 2;
            int reverseIndex = 0;
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int round = state + 101;
                counter = round % 128;
                int roundParity = round % 2;
                // Example with offset 200: a char of value 97 becomes 297, then 197 once shift is
                // taken off. The compound subtraction narrows back to char, so results wrap modulo
                // 65536.
                shifted[index] = (char) (input[index] + offset);
                shifted[index] -= shift;
            }
            // Left rotation: copy[rotation..] moves to the front and copy[0..rotation) moves to
            // the tail. With length 6 and rotation 2 the order becomes 2,3,4,5,0,1. rotation must
            // not exceed length, or tail turns negative.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] output;
            // Reversal runs after rotation, so it mirrors the rotated order.
            if (reversed) {
                output = new char[length];
                for (; (reverseIndex < length ? 30 : 54) == 30; reverseIndex++) {
                    output[reverseIndex] = shifted[length - reverseIndex - 1];
                }
            } else {
                output = shifted;
            }
            return new String(output);
        }

        // Called on a null receiver to raise a NullPointerException.
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Decodes its strings by XORing the data with a key stream that CipherRound.mix advances
     * before each char.
     */
    public static final class VunglePubProvider implements AdapterProvider {
        private static int salt;
        private static int state;
        /**
         * XORed into every output char; the char cast keeps only its low 16 bits.
         */
        private static long value = -1628315429408882601L;
        private static int counter = 1;
        private static char keyChar;

        @Override
        public final String getSdkId() {
            int step = state + 19;
            counter = step % 128;
            int parity = step % 2;
            // Arguments follow decodeString's order: secondKey, keyAdjust, data, mask, firstKey.
            String stringIntern = decodeString("", 0,
                    "",
                    '\u7e1c', "").intern();
            int next = counter + 67;
            state = next % 128;
            if ((next % 2 != 0 ? 18 : 28) != 28) {
                try {
                    int quotient = 45 / 0;
                    return stringIntern;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return stringIntern;
        }

        @Override
        public final Class getSdkClass() {
            int step = counter + 11;
            state = step % 128;
            int parity = step % 2;
            // Unlike the other providers in this file, the class is chosen with no parity branch.
            Class<VunglePub> vunglePub = VunglePub.class;
            int next = counter + 87;
            state = next % 128;
            int nextParity = next % 2;
            return vunglePub;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The first decode uses mask 0 and keyAdjust 0. The second adds 1435901472 to feed[2],
            // and only the low 16 bits of that number survive the char cast.
            CipherEntry.XorDecoder xorDecoder = new CipherEntry.XorDecoder(decodeString("", 0,
                    "",
                    '\0', "").intern(),
                    decodeString("", 1435901472, "", '\u7926',
                    "").intern());
            int step = counter + 1;
            state = step % 128;
            int parity = step % 2;
            return xorDecoder;
        }

        @Override
        public final ScriptBridge createReporter(IAgent iAgent) {
            // As in getSdkInfo, only the low 16 bits of keyAdjust reach feed[2].
            AdTrackingFunctions.VungleSdkBridge adapter2 = new AdTrackingFunctions.VungleSdkBridge(decodeString("", 435562907,
                    "", '\0', "").intern(),
                    iAgent);
            int step = state + 91;
            counter = step % 128;
            int parity = step % 2;
            return adapter2;
        }

        @Override
        public final String getAdapterName() {
            int step = state + 119;
            counter = step % 128;
            int parity = step % 2;
            String stringIntern = decodeString("", 0, "", '\uc3c9',
                    "").intern();
            int next = state + 41;
            counter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return stringIntern;
            }
            try {
                int quotient = 59 / 0;
                return stringIntern;
            } catch (Throwable th) {
                throw th;
            }
        }

        // XORs each data char with a rolling key stream built from both key strings.
        private static String decodeString(String secondKey, int keyAdjust, String data, char mask, String firstKey) {
            Object dataChars = data;
            Object secondKeyChars = secondKey;
            // firstKeyChars is cloned below, so firstKey must be non-null.
            char[] firstKeyChars = (char[]) ((firstKey != null ? 11 : 28) == 11 ? firstKey.toCharArray() : firstKey);
            int index = 0;
            if ((data != null ? 0 : 1) == 0) {
                int step = counter + 79;
                state = step % 128;
                if ((step % 2 != 0 ? 58 : 17) != 58) {
                    dataChars = data.toCharArray();
                } else {
                    dataChars = data.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            char[] input = (char[]) dataChars;
            if (secondKey != null) {
                secondKeyChars = secondKey.toCharArray();
                int step = counter + 77;
                state = step % 128;
                int parity = step % 2;
            }
            char[] secondKeyArray = (char[]) secondKeyChars;
            // firstKey needs at least four chars and secondKey at least three, because
            // stream[0..3] and feed[2] are read. The mask alters only the first stream char, and
            // keyAdjust alters only the third feed char.
            char[] stream = firstKeyChars.clone();
            char[] feed = secondKeyArray.clone();
            stream[0] = (char) (mask ^ stream[0]);
            feed[2] += (char) keyAdjust;
            int length = input.length;
            char[] output = new char[length];
            for (; index < length; index++) {
                int round = counter + 71;
                state = round % 128;
                int roundParity = round % 2;
                // mix runs before each char is XORed, so even index 0 sees a stream that has
                // already been advanced once.
                CipherRound.mix(stream, feed, index);
                // The stream char used cycles through 3, 0, 1, 2: index 0 reads stream[3], index 1
                // reads stream[0], and index 5 reads stream[0] again. The XOR with value is done
                // in long arithmetic, and the cast keeps its low 16 bits.
                output[index] = (char) (input[index] ^ stream[(index + 3) % 4] ^ value ^ salt ^ keyChar);
            }
            return new String(output);
        }
    }
}
