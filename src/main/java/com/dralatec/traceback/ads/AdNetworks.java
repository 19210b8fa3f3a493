/*
 * Defines three AdapterProvider implementations that each report an SDK identifier, the SDK class
 * to look for, an info pair, a ScriptBridge reporter wrapping the IAgent, and an adapter name.
 * Every string is rebuilt at run time by a private static decodeString from numeric and char
 * arguments, then interned. Each nested class keeps two static int counters that every call
 * updates modulo 128, and several methods throw depending on their parity. So whether a call
 * returns or throws depends on the earlier calls made on that class, and this state is shared by
 * all instances with no synchronization.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Has no members of its own and serves only as a namespace for the three provider classes.
 */
public final class AdNetworks {

    /**
     * Provider for UnityServices whose strings come from the char-array key mixer in decodeString.
     */
    public static final class UnityServicesNetwork
            implements AdapterProvider
    {

        /**
         * Used as a long in the XOR at decode time, so only its low 16 bits survive the char cast.
         */
        private static long seedKey = 4539755649877544013L;
        private static int xorKey;
        private static char keyChar;
        // Rolling state of the obfuscated control flow
        private static int secondaryState;
        /**
         * Starts at 1, so the parity checks on the first call of each method give fixed results.
         */
        private static int primaryState = 1;

        @Override
        public String getSdkId() {
            // The parity of primaryState plus 17 chooses a byteSalt of 0 or 1, which yields two
            // different decoded ids.
            int state = primaryState + 17;
            secondaryState = state % 128;
            String id = (state % 2 == 0
                    ? decodeString("", 0, "", '\0', "")
                    : decodeString("", 1, "", '\0', "")).intern();
            // decodeString has already rewritten primaryState, so this check uses the updated
            // value and throws whenever that value is even.
            int check = primaryState + 61;
            secondaryState = check % 128;
            if (check % 2 != 0) {
                // Opaque branch of the obfuscated control flow
                throw new ArithmeticException("/ by zero");
            }
            return id;
        }

        @Override
        public Class getSdkClass() {
            int state = primaryState + 81;
            secondaryState = state % 128;
            int check = primaryState + 109;
            secondaryState = check % 128;
            // primaryState plus 109 is odd exactly when primaryState is even, so the method throws
            // a NullPointerException in that case.
            if (check % 2 != 0) {
                // Opaque branch of the obfuscated control flow
                throw new NullPointerException();
            }
            return UnityServices.class;
        }

        @Override
        public CipherEntry.XorDecoder getSdkInfo() {
            // Builds the pair from two decodes that differ only in byteSalt and initCheckSum, then
            // advances primaryState from secondaryState.
            CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(
                    decodeString("", 0, "", '\0', "").intern(),
                    decodeString("", -1861728945, "", '\ua279', "").intern());
            int state = secondaryState + 21;
            primaryState = state % 128;
            return info;
        }

        @Override
        public ScriptBridge createReporter(IAgent agent) {
            // The adapter receives a decoded name together with the caller's agent, and the
            // counter update afterwards cannot fail.
            ScriptBridge reporter = new Adapters.UnityServicesAdapter(
                    decodeString("", -253909423, "", '\0', "").intern(), agent);
            int state = primaryState + 65;
            secondaryState = state % 128;
            return reporter;
        }

        @Override
        public String getAdapterName() {
            // The parity test is the reverse of the one in getSdkId: an odd sum selects byteSalt 0
            // here.
            int state = secondaryState + 49;
            primaryState = state % 128;
            String name = (state % 2 != 0
                    ? decodeString("", 0, "", '\0', "")
                    : decodeString("", 1, "", '\0', "")).intern();
            int check = primaryState + 97;
            secondaryState = check % 128;
            if (check % 2 != 0) {
                // Opaque branch of the obfuscated control flow
                throw new ArithmeticException("/ by zero");
            }
            return name;
        }

        /**
         * Decodes the passed parameters to a String using the key mixer
         */
        private static String decodeString(String seed, int byteSalt, String text, char initCheckSum, String saltString) {
            int state = primaryState + 55;
            secondaryState = state % 128;
            char[] chars = null;
            if (text != null) {
                chars = text.toCharArray();
                primaryState = (secondaryState + 89) % 128;
            }
            char[] saltChars = saltString != null ? saltString.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            // Both arrays are cloned, so mixing never alters the char arrays produced from the
            // caller's strings.
            char[] keyStore = saltChars.clone();
            char[] salt = seedChars.clone();

            // Seeds the key by XORing its first char with initCheckSum and shifting the third salt
            // char by byteSalt, so different arguments give different key streams from the same
            // text.
            keyStore[0] ^= initCheckSum;
            salt[2] += byteSalt;

            char[] decoded = new char[chars.length];
            // KeyMixer.mix must run before each read, because it advances keyStore in place using
            // the salt and the index.
            for (int i = 0; i < decoded.length; ++i) {
                KeyMixer.mix(keyStore, salt, i);
                // The key needs at least four chars for the (i + 3) % 4 index, and the long XOR
                // result is cut back to 16 bits by the char cast.
                decoded[i] = (char) (chars[i] ^ keyStore[(i + 3) % 4] ^ seedKey ^ xorKey ^ keyChar);
            }
            return new String(decoded);
        }
    }

    /**
     * Provider for UnityAds: only the id and the class are real, while the info, reporter and
     * adapter name are null whenever the methods return.
     */
    public static final class UnityAdsNetwork
            implements AdapterProvider
    {

        // Rolling state of the obfuscated control flow
        private static int secondaryState;
        private static int primaryState = 1;
        /**
         * Added to the size argument, so a size of -71 gives -1 and switches decodeString to
         * reading its length from the tables.
         */
        private static int lengthBias = 70;
        /**
         * Read only when byteData is null; otherwise byteData is used for both the length and the
         * deltas.
         */
        private static short[] shortData;
        private static byte[] byteData = {};
        private static int offsetKey = -1489409252;
        private static int saltKey = 245356713;

        @Override
        public String getSdkId() {
            // On the first call primaryState is 1, so the sum is 96, which is even: k3 is 73 and
            // size -45 gives a 25-char string (-45 + 70).
            int state = primaryState + 95;
            secondaryState = state % 128;
            short k3;
            int size;
            if (state % 2 == 0) {
                k3 = 73;
                size = -45;
            } else {
                k3 = 42;
                size = 28;
            }
            String id = decodeString(
                    -245356614, (byte) 0, 1489409252, k3, size
            ).intern();
            int check = primaryState + 77;
            secondaryState = check % 128;
            return id;
        }

        @Override
        public Class getSdkClass() {
            int state = primaryState + 25;
            secondaryState = state % 128;
            int check = primaryState + 47;
            secondaryState = check % 128;
            // primaryState plus 47 is odd exactly when primaryState is even, so this throws in
            // that case and otherwise returns the class.
            if (check % 2 != 0) {
                // Opaque branch of the obfuscated control flow
                throw new ArithmeticException("/ by zero");
            }
            return UnityAds.class;
        }

        @Override
        public CipherEntry.XorDecoder getSdkInfo() {
            // Throws when primaryState is even; otherwise the result is null.
            int state = primaryState + 65;
            secondaryState = state % 128;
            if (state % 2 != 0) {
                // Opaque branch of the obfuscated control flow
                throw new ArithmeticException("/ by zero");
            }
            return null;
        }

        @Override
        public ScriptBridge createReporter(IAgent agent) {
            // Ignores the agent and only advances secondaryState, so callers must handle a null
            // reporter.
            int state = primaryState + 117;
            secondaryState = state % 128;
            state = primaryState + 77;
            secondaryState = state % 128;
            return null;
        }

        @Override
        public String getAdapterName() {
            // Only primaryState changes, and the second assignment replaces the first.
            int state = secondaryState + 21;
            primaryState = state % 128;
            state = secondaryState + 49;
            primaryState = state % 128;
            return null;
        }

        private static String decodeString(int seed, byte k1, int k2, short k3, int size) {
            StringBuilder builder = new StringBuilder();
            // The length is the size argument plus lengthBias, and a length of zero or less gives
            // an empty string.
            int convertedSize = size + lengthBias;
            boolean storedSize = false;

            // The tables are used for the length only when the biased size is exactly -1 and the
            // parity of primaryState plus 7 is even.
            if (convertedSize == -1) {
                int state = primaryState + 7;
                secondaryState = state % 128;
                storedSize = state % 2 == 0;
            }

            // The length is read from the data tables instead of the argument
            if (storedSize) {
                int state = secondaryState + 55;
                primaryState = state % 128;
                convertedSize = byteData != null ? (byte) (byteData[offsetKey + k2] + lengthBias) :
                        (short) (shortData[offsetKey + k2] + lengthBias);
            }

            if (convertedSize > 0) {
                // Reading starts near the end of the table region and walks backwards, with one
                // extra slot when the length came from the table.
                int start = k2 + convertedSize - 2 + offsetKey + (storedSize ? 1 : 0);
                // The first char comes from seed plus saltKey alone, and each later char is the
                // previous one plus a table-derived delta.
                char v = (char) (seed + saltKey);
                builder.append(v);

                for (int i = 1; i < convertedSize; i++) {
                    if (byteData != null) {
                        // Each delta is the table entry plus k3, XORed with k1; every call shown
                        // passes k1 as 0, which leaves the XOR neutral, and char arithmetic wraps
                        // modulo 65536.
                        v += (byte) (byteData[start--] + k3) ^ k1;
                        secondaryState = (primaryState + 87) % 128;
                    } else {
                        v += (short) (shortData[start--] + k3) ^ k1;
                    }

                    builder.append(v);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Provider for the Unity ad unit activity, using the same table-walking decoder as
     * UnityAdsNetwork with a different bias and an extra shift branch.
     */
    public static final class AdUnitNetwork
            implements AdapterProvider
    {

        // Rolling state of the obfuscated control flow
        private static int primaryState = 1;
        private static int secondaryState;
        private static short[] shortData;
        /**
         * Every call in this class passes size -59, so the biased length is -1 and decodeString
         * always reads the length from the tables.
         */
        private static int lengthBias = 58;
        private static byte[] byteData = {};
        private static int offsetKey = 1150451544;
        private static int saltKey = 460207728;

        @Override
        public String getSdkId() {
            int state = primaryState + 1;
            secondaryState = state % 128;
            String id = decodeString(
                    -460207629, (byte) 0, -1150451544, (short) -25, -59
            ).intern();
            // secondaryState was last written inside decodeString, and when it is odd the sum is
            // even and the null call throws a NullPointerException.
            int check = secondaryState + 25;
            primaryState = check % 128;
            if (check % 2 == 0) {
                // Opaque branch of the obfuscated control flow; always throws
                ((AdUnitNetwork) null).superHashCode();
            }
            return id;
        }

        @Override
        public Class getSdkClass() {
            // Both checks test the same secondaryState, so an odd value is already caught by the
            // first check.
            int state = secondaryState + 103;
            primaryState = state % 128;
            if (state % 2 == 0) {
                // Opaque branch of the obfuscated control flow
                throw new ArithmeticException("/ by zero");
            }
            int check = secondaryState + 65;
            primaryState = check % 128;
            if (check % 2 == 0) {
                // Opaque branch of the obfuscated control flow
                throw new NullPointerException();
            }
            return AdUnitActivity.class;
        }

        @Override
        public CipherEntry.XorDecoder getSdkInfo() {
            // Two decodes with different seeds, k2 offsets and k3 values produce the two parts of
            // the info pair.
            CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(
                    decodeString(-460207629, (byte) 0, -1150451507, (short) 45, -59
                    ).intern(),
                    decodeString(-460207679, (byte) 0, -1150451485, (short) 33, -59
                    ).intern());
            int state = secondaryState + 35;
            primaryState = state % 128;
            return info;
        }

        @Override
        public ScriptBridge createReporter(IAgent agent) {
            ScriptBridge reporter = new Adapters.AdUnitAdapter(
                    decodeString(
                            -460207611, (byte) 0, -1150451482, (short) -90, -59).intern(),
                    agent
            );
            // The reporter is already built at this point, but it is lost if the parity check
            // throws.
            int state = secondaryState + 117;
            primaryState = state % 128;
            if (state % 2 == 0) {
                // Opaque branch of the obfuscated control flow; always throws
                ((AdUnitNetwork) null).superHashCode();
            }
            return reporter;
        }

        @Override
        public String getAdapterName() {
            int state = secondaryState + 23;
            primaryState = state % 128;
            String name = decodeString(
                    -460207611, (byte) 0, -1150451471, (short) 32, -59).intern();
            state = secondaryState + 31;
            primaryState = state % 128;
            return name;
        }

        private static String decodeString(int seed, byte k1, int k2, short k3, int size) {
            StringBuilder builder = new StringBuilder();
            int convertedSize = size + lengthBias;
            // Unlike UnityAdsNetwork, no parity condition applies here, so a length of -1 always
            // switches to the tables.
            boolean storedSize = convertedSize == -1;

            // The length is read from the data tables instead of the argument
            if (storedSize) {
                int state = primaryState + 67;
                secondaryState = state % 128;
                if (byteData == null) {
                    convertedSize = (short) (shortData[offsetKey + k2] + lengthBias);
                } else {
                    state = secondaryState + 61;
                    primaryState = state % 128;
                    // The parity of secondaryState plus 61 picks either a division and shift read
                    // or the biased offset read, and the result is cast to byte.
                    convertedSize = (byte) (state % 2 == 0
                            ? byteData[k2 / offsetKey] << lengthBias
                            : byteData[offsetKey + k2] + lengthBias);
                }
            }

            if (convertedSize > 0) {
                // When the length was read from the table, start is moved one slot further, past
                // the length entry.
                int start = k2 + convertedSize - 2 + offsetKey;
                if (storedSize) {
                    secondaryState = (primaryState + 121) % 128;
                    start++;
                } else {
                    primaryState = (secondaryState + 107) % 128;
                }
                char v = (char) (seed + saltKey);
                builder.append(v);

                for (int i = 1; i < convertedSize; i++) {
                    if (byteData != null) {
                        int state = primaryState + 23;
                        secondaryState = state % 128;
                        if (state % 2 != 0) {
                            // An odd state shifts v left instead of adding a delta, and jumps
                            // start forward by 34 rather than stepping back one slot.
                            v = (char) (v << ((byte) (byteData[start] + k3) | k1));
                            start += 34;
                        } else {
                            v = (char) (v + ((byte) (byteData[start--] + k3) ^ k1));
                        }
                    } else {
                        v = (char) (v + ((short) (shortData[start--] + k3) ^ k1));
                    }

                    builder.append(v);
                }
            }
            return builder.toString();
        }

        /**
         * Calling this on a null reference fails with a NullPointerException before the body runs,
         * so its callers use it only to throw.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
