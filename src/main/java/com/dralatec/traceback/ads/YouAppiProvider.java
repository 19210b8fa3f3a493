/*
 * Supplies the YouAppi entry among the AdapterProvider implementations. getSdkClass names YouAPPi
 * as the SDK class, and getSdkId returns a string deciphered from packed int blocks. getSdkInfo,
 * createReporter and getAdapterName return null whenever they return normally. Every method
 * rewrites the static counter and state pair, each held to 0..127 by a modulo 128. decodeString
 * rewrites them too, so the order of calls changes which branch later calls take.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiProvider implements AdapterProvider {
    // Rolling counters updated on every call.
    private static int counter = 1;
    private static int state;
    /**
     * Cloned for each decode and passed to BlockCipher.cipherBlock; the shown code never writes
     * it.
     */
    private static int[] keyTable = {};

    @Override
    public final String getSdkId() {
        int step = counter + 85;
        state = step % 128;
        // An odd step decodes 100 chars and an even step decodes 23. Example: with counter at 1,
        // step is 86, which is even, so the 23-char decode is used.
        String s = ((step % 2 != 0 ? 16 : 60) != 60
                ? decodeString(new int[]{}, 100)
                : decodeString(new int[]{}, 23)).intern();
        // next reads the counter that decodeString left behind, not the value from before the
        // decode.
        int next = counter + 19;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int quotient = 15 / 0;
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = state + 41;
        counter = step % 128;
        Class<YouAPPi> cls;
        // Both branches assign YouAPPi.class, so parity does not change the class returned.
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            cls = YouAPPi.class;
            try {
                int quotient = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = YouAPPi.class;
        }
        return cls;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        // Only the counter and state updates happen here; no decoder is built.
        int step = counter + 51;
        state = step % 128;
        int parity = step % 2;
        int next = state + 111;
        counter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final ScriptBridge createReporter(IAgent iAgent) {
        int step = state + 117;
        counter = step % 128;
        int parity = step % 2;
        int next = counter + 45;
        state = next % 128;
        if ((next % 2 != 0 ? 31 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final String getAdapterName() {
        int step = counter + 77;
        state = step % 128;
        if ((step % 2 != 0 ? 32 : 14) == 32) {
            try {
                int quotient = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = state + 23;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 44 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    // Deciphers the packed blocks and keeps the first length chars.
    private static String decodeString(int[] encoded, int length) {
        int step = counter + 51;
        state = step % 128;
        char[] decoded;
        Object keyCopy;
        char[] block;
        // An even step takes this branch: a 4-char block and two output chars per encoded int,
        // enough for every offset the loop writes.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            block = new char[4];
            decoded = new char[encoded.length << 1];
            keyCopy = keyTable.clone();
        } else {
            block = new char[5];
            decoded = new char[encoded.length >> 1];
            keyCopy = keyTable.clone();
        }
        int[] key = (int[]) keyCopy;
        // Takes ints in pairs, so encoded needs an even length. The high and low 16 bits of each
        // int become two chars. Example: encoded of length 4 yields pairs at index 0 and 2, which
        // fill decoded[0..3] and decoded[4..7].
        for (int index = 0; (index < encoded.length ? 1 : 0) == 1; index += 2) {
            int round = state + 17;
            counter = round % 128;
            int roundParity = round % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            // cipherBlock receives the fresh copy made above, so keyTable is reached here only
            // through clones.
            BlockCipher.cipherBlock(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // length must not exceed decoded's size; chars past it are dropped.
        return new String(decoded, 0, length);
    }
}
