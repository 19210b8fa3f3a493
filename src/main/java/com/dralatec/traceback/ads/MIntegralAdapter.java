/*
 * Adapts the MIntegral SDK to AdapterProvider. It returns MIntegralSDK as the SDK class, decoded
 * and interned strings for the id, the name and the info pair, and an AdEventRelay bound to the
 * given IAgent. Every string passes through decode, which feeds char pairs to XorCipher together
 * with the four static key chars. Each call advances the static counters flowSeed and flowState,
 * writing one from the other modulo 128, and the parity of each step selects the branch taken.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MIntegralAdapter implements AdapterProvider {
    // Control-flow state of the string obfuscation.
    private static int flowSeed = 1;
    /**
     * The key chars are passed to XorCipher.apply in the order key0, key1, key2, key3, which
     * differs from the order in which they are declared.
     */
    private static char key1 = '\ub876';
    private static char key0 = '\u83c2';
    private static char key3 = '\u95fa';
    private static int flowState;
    private static char key2 = '\u1814';

    @Override
    public final String getSdkId() {
        // flowSeed starts at 1, so a first call gives step 124. That step is even, so the first
        // branch runs and flowState becomes 124.
        int step = flowSeed + 123;
        flowState = step % 128;
        String id;
        if ((step % 2 != 0 ? 62 : 91) != 62) {
            id = decode("")
                    .intern();
        } else {
            id = decode("")
                    .intern();
            try {
                int trap = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 11;
        flowSeed = step % 128;
        Class<MIntegralSDK> sdkClass;
        if ((step % 2 == 0 ? 52 : 9) != 52) {
            sdkClass = MIntegralSDK.class;
        } else {
            sdkClass = MIntegralSDK.class;
            try {
                ((MIntegralAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // This step reads flowState again, and this method has not changed flowState.
        int nextStep = flowState + 71;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decode("")
                .intern(), decode("").intern());
        int step = flowSeed + 61;
        flowState = step % 128;
        if ((step % 2 != 0 ? 68 : 0) != 68) {
            return info;
        }
        try {
            int trap = 98 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        // The relay receives the decoded name interned, so equal names share one String instance.
        AdEventRelay reporter = new AdEventRelay(decode("").intern(), agent);
        int step = flowSeed + 43;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return reporter;
        }
        try {
            int trap = 51 / 0;
            return reporter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getAdapterName() {
        int step = flowState + 105;
        flowSeed = step % 128;
        int parity = step % 2;
        String name = decode("").intern();
        int nextStep = flowSeed + 5;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 6 : 69) != 6) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Deciphers the string two chars at a time; the first decoded char holds the length.
    private static String decode(String encoded) {
        // A null input stays null through the cast below, so chars.length then throws
        // NullPointerException.
        Object source = encoded;
        int step = flowSeed + 49;
        flowState = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            source = encoded.toCharArray();
            int nextStep = flowState + 103;
            flowSeed = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }
        char[] chars = (char[]) source;
        char[] output = new char[chars.length];
        char[] pair = new char[2];
        // Chars are taken two at a time, so the input length must be even. The shared pair buffer
        // is overwritten on each round.
        for (int index = 0; (index < chars.length ? 1 : 0) != 0; index += 2) {
            int loopStep = flowSeed + 59;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            XorCipher.apply(pair, key0, key1, key2, key3);
            output[index] = pair[0];
            output[next] = pair[1];
        }
        // The first decoded char holds the length, not text. If output[0] is 5, the result is
        // output[1] through output[5]. A value above chars.length - 1 throws
        // IndexOutOfBoundsException.
        char length = output[0];
        return new String(output, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
