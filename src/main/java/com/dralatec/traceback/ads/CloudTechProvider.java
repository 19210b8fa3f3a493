/*
 * Supplies the CloudTech entry among the AdapterProvider implementations. getSdkClass names
 * CTService as the SDK class, and getSdkId returns a string that decodeString unmasks from a
 * permuted char array. The other three methods return null whenever they return normally, so this
 * provider offers no decoder, no reporter and no adapter name. Every method, decodeString
 * included, rewrites the shared static counter and state values, and each write is a sum taken
 * modulo 128, so both stay within 0 to 127.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechProvider implements AdapterProvider {
    // Rolling counters updated on every call.
    private static int counter = 1;
    /**
     * Starts at 0 and, like counter, only ever holds a sum taken modulo 128.
     */
    private static int state;
    /**
     * Seed passed to CharPermuter.shuffle, and also the multiplier in decodeString's unmasking
     * step.
     */
    private static long key = 5717891863723865589L;

    @Override
    public final String getSdkId() {
        // Example: with counter at 1, step is 72 and state becomes 72. Then next is 72 + 115 =
        // 187, so counter becomes 59.
        int step = counter + 71;
        state = step % 128;
        int parity = step % 2;
        // decodeString overwrites state when its argument is non-null, so next below starts from
        // the state it left, not the one set just above.
        String stringIntern = decodeString("")
                .intern();
        int next = state + 115;
        counter = next % 128;
        int nextParity = next % 2;
        return stringIntern;
    }

    @Override
    public final Class getSdkClass() {
        // Both branches assign CTService.class, so the class returned does not depend on the
        // parity of step.
        int step = state + 113;
        counter = step % 128;
        Class<CTService> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            sdkClass = CTService.class;
            try {
                int quotient = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            sdkClass = CTService.class;
        }
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        // Both updates read counter, so state ends as (counter + 5) % 128 and the first result is
        // overwritten.
        int step = counter + 23;
        state = step % 128;
        int parity = step % 2;
        int next = counter + 5;
        state = next % 128;
        if ((next % 2 != 0 ? 33 : 55) != 55) {
            try {
                ((CloudTechProvider) null).baseHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final ScriptBridge createReporter(IAgent iAgent) {
        // Both updates read state, so counter ends as (state + 109) % 128.
        int step = state + 39;
        counter = step % 128;
        int parity = step % 2;
        int next = state + 109;
        counter = next % 128;
        if ((next % 2 == 0 ? 26 : 41) != 41) {
            try {
                ((CloudTechProvider) null).baseHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final String getAdapterName() {
        int step = state + 9;
        counter = step % 128;
        int parity = step % 2;
        int fallback = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = counter + 107;
        state = next % 128;
        if ((next % 2 != 0 ? 1 : fallback) != 0) {
            try {
                ((CloudTechProvider) null).baseHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    // Permutes the chars with the key, then unmasks everything after the 4-char header.
    private static String decodeString(String source) {
        // A null source stays null here, which skips both the state update and toCharArray.
        Object sourceChars = source;
        if (source != null) {
            int step = counter + 31;
            state = step % 128;
            int parity = step % 2;
            sourceChars = source.toCharArray();
        }
        char[] input = (char[]) sourceChars;
        // The first four shuffled chars serve as a header: they are mixed into later chars and
        // left out of the result, so the input needs at least four chars.
        char[] shuffled = CharPermuter.shuffle(key, input);
        int index = 4;
        while (true) {
            int length = shuffled.length;
            int variant = 0;
            if ((index < length ? 1 : 0) == 0) {
                return new String(shuffled, 4, shuffled.length - 4);
            }
            // state does not change inside the loop, so round, and with it variant, is the same on
            // every pass; only counter is rewritten.
            int round = state + 105;
            counter = round % 128;
            if (round % 2 == 0) {
                variant = 1;
            }
            if (variant != 1) {
                // Example: at index 6 the char is XORed with header char shuffled[2] and with the
                // low 16 bits of 2 * key, then index moves to 7.
                shuffled[index] = (char) (shuffled[index] ^ shuffled[index % 4] ^ (index - 4) * key);
                index++;
                continue;
            }
            shuffled[index] = (char) (shuffled[index] ^ shuffled[index / 5] | (index << 5) / key);
            // This variant steps 73 positions at a time, so it reaches only indexes 4, 77, 150 and
            // so on.
            index += 73;
        }
    }

    // Called on a null receiver to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
