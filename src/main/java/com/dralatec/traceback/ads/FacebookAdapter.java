/*
 * Implements AdapterProvider for the SDK that supplies AdSettings. getSdkId and getAdapterName
 * return strings built by decode. getSdkInfo pairs two decoded strings in a
 * CipherEntry.XorDecoder, and createReporter wraps a decoded name and the caller's IAgent in a
 * FacebookAdsBridge. Each method updates the shared static counters stepIndex and state as sums
 * modulo 128 and reads their parity. decode does the same, so which branches run depends on the
 * order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdapter implements AdapterProvider {
    /**
     * Shared step counter that starts at 1 and stays in 0..127 after each modulo 128 update; it is
     * read and written alternately with state.
     */
    private static int stepIndex = 1;
    /**
     * Companion counter, initially 0, also kept in 0..127 by the modulo 128 updates.
     */
    private static int state;
    /**
     * Key table for BlockCipher.cipherBlock; decode clones it on every call, so the cipher works
     * on a private copy and this array is only read.
     */
    private static int[] tableData = {};

    @Override
    public final String getSdkId() {
        // The parity of state + 51 selects the string length passed to decode: with state 0 the
        // sum is 51, which is odd, so length 27 is used and stepIndex becomes 51.
        int next = state + 51; stepIndex = next % 128; int parity = next % 2; String suffix = parity == 0 ? decode(new int[]{}, 71) : decode(new int[]{}, 27);
        return suffix.intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = stepIndex + 13; state = next % 128; if ((next % 2 != 0 ? 1 : 0) == 1) {
        try {
            int divided = 70 / 0;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
        return AdSettings.class;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        // Both halves of the pair come from decode, with lengths 19 and 3; afterwards state is set
        // to (stepIndex + 91) mod 128.
        CipherEntry.XorDecoder config = new CipherEntry.XorDecoder(decode(new int[]{}, 19).intern(), decode(new int[]{}, 3).intern()); int next = stepIndex + 91; state = next % 128; if ((next % 2 != 0 ? 71 : 18) != 18) {
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
        return config;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        // Uses the same decode arguments as getAdapterName, length 8, alongside the caller's
        // agent.
        FacebookAdsBridge bridge = new FacebookAdsBridge(decode(new int[]{}, 8).intern(), agent);
        int next = stepIndex + 25; state = next % 128; int parity = next % 2;
        return bridge;
    }

    @Override
    public final String getAdapterName() {
        // Advances state from stepIndex before decoding and stepIndex from state after it, so the
        // two counters move in turn.
        int next = stepIndex + 51; state = next % 128; int parity = next % 2; String suffix = decode(new int[]{}, 8);
        int next2 = state + 7; stepIndex = next2 % 128; int parity2 = next2 % 2;
        return suffix.intern();
    }

    // Decodes an obfuscated string constant block by block.
    private static String decode(int[] encoded,
                                 int iterations) {
        // The parity of state + 107 picks the buffer shapes. When even, blocks use 5 chars and
        // output is one longer than the input; when odd, blocks use 4 chars and output is twice
        // the input length. For example, state 0 gives 107, which is odd.
        int cycle = state + 107;
        stepIndex = cycle % 128;
        char[] input;
        char[] output;
        int[] copy;
        if ((cycle % 2 == 0 ? 43 : 66) != 66) {
            input = new char[5];
            output = new char[encoded.length + 1];
            copy = tableData.clone();
        } else {
            input = new char[4];
            output = new char[encoded.length << 1];
            copy = tableData.clone();
        }
        // Each pass consumes two ints, each holding two 16-bit chars (high half first). The four
        // chars go through one cipherBlock call with the false flag and land at twice the input
        // position, so pos 2 fills output 4 through 7.
        for (int pos = 0; (pos < encoded.length ? 40 : 12) != 12; pos += 2) {
            int nextCycle = state + 67;
            stepIndex = nextCycle % 128;
            int parity = nextCycle % 2;
            input[0] = (char) (encoded[pos] >> 16);
            input[1] = (char) encoded[pos];
            input[2] = (char) (encoded[pos + 1] >> 16);
            input[3] = (char) encoded[pos + 1];
            BlockCipher.cipherBlock(input, copy, false);
            output[pos << 1] = input[0];
            output[(pos << 1) + 1] = input[1];
            output[(pos << 1) + 2] = input[2];
            output[(pos << 1) + 3] = input[3];
        }
        // The caller's length, not the buffer size, fixes how many chars form the result.
        String interned = new String(output, 0, iterations);
        cycle = state + 123;
        stepIndex = cycle % 128;
        int parity = cycle % 2;
        return interned;
    }
}
