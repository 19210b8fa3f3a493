/*
 * Adapts MobFox to AdapterProvider, with MobFoxReport as the SDK class and a decoded, interned id;
 * the info pair, the reporter and the adapter name all come back null. decode builds a key stream
 * from a key string and an iv: KeyStream.advance evolves copies of both once per char. Each output
 * char is the input char XORed with one state char and the three static masks. The static counters
 * flowSeed and flowState are advanced on every call, each written from the other modulo 128, and
 * the parity of a step picks the branch.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements AdapterProvider {
    /**
     * longMask, intMask and charMask are XORed into every decoded char, and only the low 16 bits
     * of that result are kept.
     */
    private static long longMask;
    // Control-flow state of the string obfuscation.
    private static int flowState;
    private static int flowSeed = 1;
    private static char charMask = '\u4b07';
    private static int intMask;

    @Override
    public final String getSdkId() {
        // flowSeed starts at 1, so a first call gives step 4. That step is even, so the else
        // branch runs and flowState becomes 4. The second step is then 105, which is odd, so the
        // id is returned directly.
        int step = flowSeed + 3;
        flowState = step % 128;
        String id;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            id = decode("\0\0\0\0", 83743583,
                    "",
                    '\0', "").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            id = decode("\0\0\0\0", 83743583,
                    "",
                    '\0', "").intern();
        }
        int nextStep = flowState + 101;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 13 : 58) != 58) {
            try {
                ((MobFoxAdapter) null).superHashCode();
                return id;
            } catch (Throwable e) {
                throw e;
            }
        }
        return id;
    }

    @Override
    public final Class getSdkClass() {
        // Both branches assign the same class.
        int step = flowSeed + 51;
        flowState = step % 128;
        Class<MobFoxReport> sdkClass;
        if ((step % 2 != 0 ? 24 : 61) != 61) {
            sdkClass = MobFoxReport.class;
            try {
                ((MobFoxAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = MobFoxReport.class;
        }
        int nextStep = flowSeed + 67;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        int step = flowState + 33;
        flowSeed = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 95;
        flowState = nextStep % 128;
        // No info pair is built here, and the normal return is null.
        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
            return null;
        }
        try {
            ((MobFoxAdapter) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        int step = flowState + 73;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MobFoxAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // No reporter is built, and the method returns null.
        int nextStep = flowState + 91;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final String getAdapterName() {
        int step = flowSeed + 7;
        flowState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 77;
        flowState = nextStep % 128;
        // As in getSdkInfo, no name is decoded, and the method returns null.
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Deciphers the string with a key stream built from the key and the iv.
    private static String decode(String iv, int ivOffset, String encoded, char keyMask, String key) {
        Object keySource = key;
        Object encodedSource = encoded;
        Object ivSource = iv;
        int step = flowSeed + 107;
        flowState = step % 128;
        int parity = step % 2;
        if (key != null) {
            int keyStep = flowSeed + 29;
            flowState = keyStep % 128;
            int keyParity = keyStep % 2;
            keySource = key.toCharArray();
        }
        char[] keyChars = (char[]) keySource;
        if (encoded != null) {
            int encodedStep = flowState + 59;
            flowSeed = encodedStep % 128;
            int encodedParity = encodedStep % 2;
            encodedSource = encoded.toCharArray();
        }
        char[] encodedChars = (char[]) encodedSource;
        // A null key, iv or encoded string stays null past its cast, so the clone or length call
        // that follows throws NullPointerException.
        char[] ivChars = (char[]) ((iv != null ? 68 : 64) != 64 ? iv.toCharArray() : ivSource);
        // Decoding works on clones, so KeyStream.advance leaves the converted key and iv arrays
        // unchanged. For a non-empty input, the key needs at least four chars and the iv at least
        // three.
        char[] state = (char[]) keyChars.clone();
        char[] counter = (char[]) ivChars.clone();
        // keyMask changes only the first key char, and ivOffset is added only to the third iv
        // char, so both values shape the stream before the first advance.
        state[0] = (char) (keyMask ^ state[0]);
        counter[2] += (char) ivOffset;
        int length = encodedChars.length;
        char[] output = new char[length];
        int loopStep = flowSeed + 115;
        flowState = loopStep % 128;
        int loopParity = loopStep % 2;
        // An empty encoded string skips the loop and yields an empty string.
        for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
            KeyStream.advance(state, counter, index);
            // The state char used rotates through indexes 3, 0, 1 and 2: index 0 reads state[3],
            // index 1 reads state[0], and index 5 reads state[0] again.
            output[index] = (char) (int) (encodedChars[index] ^ state[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
