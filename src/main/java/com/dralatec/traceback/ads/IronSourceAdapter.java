/*
 * Adapts the IronSource SDK to AdapterProvider. It returns IronSource as the SDK class, decoded
 * strings for the id, the adapter name and the info pair, and an IronSourceReporter bound to the
 * caller's IAgent. Each string comes from decode, which unpacks int arrays into chars and runs
 * them through IntKeyCipher, and is interned before it is returned. Every method advances the
 * shared static counters flowState and flowSeed, writing one from the other modulo 128, and the
 * parity of that step picks the branch taken.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceAdapter implements AdapterProvider {
    // Control-flow state of the string obfuscation.
    private static int flowState;
    /**
     * Partner counter to flowState. It starts at 1, and every write in this class stores a value
     * modulo 128.
     */
    private static int flowSeed = 1;
    /**
     * Key template that decode clones on each call, so IntKeyCipher works on a copy rather than on
     * this shared array.
     */
    private static int[] cipherKey = {};

    @Override
    public final String getSdkId() {
        // An even step keeps 26 decoded chars and an odd step keeps 38. With flowState 0 the step
        // is 67, so 38 chars are kept and flowSeed becomes 67.
        int step = flowState + 67;
        flowSeed = step % 128;
        return ((step % 2 != 0 ? 18 : 2) != 18
                ? decode(new int[]{}, 26)
                : decode(new int[]{}, 38)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 99;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 83 : 4) == 83) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 121;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return IronSource.class;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decode(new int[]{}, 21).intern(),
                decode(new int[]{}, 3).intern());
        int step = flowSeed + 55;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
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
        IronSourceReporter reporter = new IronSourceReporter(decode(new int[]{}, 10)
                .intern(), agent);
        int step = flowSeed + 121;
        flowState = step % 128;
        int parity = step % 2;
        return reporter;
    }

    @Override
    public final String getAdapterName() {
        // An even step keeps 84 chars and an odd step keeps 10. With flowState 0 the step is 41,
        // so the name is 10 chars long, the same length the reporter's name uses.
        int step = flowState + 41;
        flowSeed = step % 128;
        return ((step % 2 == 0 ? 78 : 11) != 11
                ? decode(new int[]{}, 84)
                : decode(new int[]{}, 10)).intern();
    }

    // Unpacks pairs of ints into four chars each, deciphers them and keeps the first length chars.
    private static String decode(int[] data, int length) {
        int step = flowState + 3;
        flowSeed = step % 128;
        char[] block;
        char[] output;
        Object keyCopy;
        if ((step % 2 == 0 ? 41 : 0) != 0) {
            block = new char[5];
            output = new char[data.length / 1];
            keyCopy = cipherKey.clone();
        } else {
            block = new char[4];
            output = new char[data.length << 1];
            keyCopy = cipherKey.clone();
        }
        int[] key = (int[]) keyCopy;
        // Ints are read in pairs, so data must have even length. Each int yields its high 16 bits,
        // then its low 16 bits, as two chars.
        for (int index = 0; (index < data.length ? 1 : 0) != 0; index += 2) {
            int loopStep = flowSeed + 3;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            IntKeyCipher.process(block, key, false);
            // Ints index and index+1 land at chars 2*index to 2*index+3; for example, index 2
            // writes chars 4 to 7.
            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        // Chars past length are dropped. A length larger than the output array throws
        // IndexOutOfBoundsException.
        return new String(output, 0, length);
    }
}
