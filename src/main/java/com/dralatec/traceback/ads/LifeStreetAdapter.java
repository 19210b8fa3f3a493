/*
 * Supplies the adapter-provider answers for a second ad SDK and returns SlotController as the SDK
 * class. Each string it returns is built by the private decode, which unpacks pairs of ints into
 * chars and passes each 4-char block through BlockCipher.transform with a copy of cipherKey.
 * getSdkInfo wraps two decoded strings in a CipherEntry.XorDecoder. createReporter hands a decoded
 * name and the agent to an AdSdkBridge. Two static counters, kept modulo 128, select branches, so
 * results can depend on call history.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class LifeStreetAdapter implements AdapterProvider {

    // Call counters that pick the branches taken below.
    private static int secondaryCounter = 1;
    private static int primaryCounter;
    /**
     * Cloned on every decode call, so any change BlockCipher.transform makes to its key stays
     * local to that call.
     */
    private static int[] cipherKey = {};

    @Override
    public final String getSdkId() {
        int i = primaryCounter + 61;
        secondaryCounter = i % 128;
        // The parity of the counter picks the output length requested from decode, either 122 or
        // 44 chars.
        String id = (i % 2 == 0
                ? decode(new int[]{}, 122)
                : decode(new int[]{}, 44)).intern();
        int j = secondaryCounter + 3;
        primaryCounter = j % 128;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int i = primaryCounter + 123;
        secondaryCounter = i % 128;
        Class<SlotController> sdkClass = SlotController.class;
        int j = secondaryCounter + 65;
        primaryCounter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final CipherEntry.XorDecoder getSdkInfo() {
        // The two strings are decoded with different lengths, 21 and 3 chars, and both are
        // interned.
        CipherEntry.XorDecoder info = new CipherEntry.XorDecoder(decode(new int[]{}, 21).intern(), decode(new int[]{}, 3).intern());
        int i = primaryCounter + 19;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            ((LifeStreetAdapter) null).superHashCode();
        }
        return info;
    }

    @Override
    public final ScriptBridge createReporter(IAgent agent) {
        AdSdkBridge bridge = new AdSdkBridge(decode(new int[]{}, 10).intern(), agent);
        int i = secondaryCounter + 103;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            int quotient = 1 / 0;
        }
        return bridge;
    }

    @Override
    public final String getAdapterName() {
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        // Uses the same arguments as the bridge name in createReporter, so both calls yield the
        // same interned string.
        String name = decode(new int[]{}, 10).intern();
        int j = secondaryCounter + 93;
        primaryCounter = j % 128;
        return name;
    }

    // Decodes pairs of ints as 4-char blocks through the block cipher.
    private static String decode(int[] codes, int length) {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        char[] block;
        char[] out;
        int[] key;
        int index;
        // On odd counter values, out holds two chars per int and pairs start at int 0; on even
        // values the buffers are sized differently and pairs start at the second int.
        if (i % 2 != 0) {
            block = new char[4];
            out = new char[codes.length << 1];
            key = (int[]) cipherKey.clone();
            index = 0;
        } else {
            block = new char[5];
            out = new char[codes.length >>> 1];
            key = (int[]) cipherKey.clone();
            index = 1;
        }
        for (; index < codes.length; index += 2) {
            int j = secondaryCounter + 109;
            primaryCounter = j % 128;
            // Each int carries two chars, high 16 bits first; for example 0x00410042 gives 0x41
            // then 0x42.
            block[0] = (char) (codes[index] >> 16);
            block[1] = (char) codes[index];
            int next = index + 1;
            block[2] = (char) (codes[next] >> 16);
            block[3] = (char) codes[next];
            // The result is read back from block afterwards, so transform must rewrite the array
            // in place.
            BlockCipher.transform(block, key, false);
            // Int index k maps to char index 2k, so the pair (k, k+1) fills chars 2k through 2k+3.
            int outIndex = index << 1;
            out[outIndex] = block[0];
            out[outIndex + 1] = block[1];
            out[outIndex + 2] = block[2];
            out[outIndex + 3] = block[3];
        }
        // Only the first length chars are returned, so length must not exceed out's size.
        return new String(out, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
