/*
 * Implements AdapterProvider for the Amazon Ads SDK: it reports AdRegistration as the SDK class
 * and builds the id, the info pair, the adapter name and the AmazonAdsAdapter reporter through
 * decodeString. decodeString packs the ints into 4-char blocks, runs each block through
 * BlockCipher with a copy of xorEncoder, and keeps a prefix of the given length. The static
 * counters integer2 and integer3 are shared by all methods, and in getSdkId their state chooses
 * which length is used.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

/**
 * Amazon Ads SDK 的识别信息：SDK 类、标识，以及对应报告器 AmazonAdsAdapter 的创建。
 */
public final class AmazonNetwork implements AdapterProvider {

    /**
     * Holds the key for BlockCipher; decodeString clones it on each call, so every string starts
     * from the same key state.
     */
    private static int[] xorEncoder = new int[]{};
    private static int integer2 = 1, integer3 = 0;

    @Override
    public String getSdkId() {
        int integer2a = integer3 + 51;
        integer2 = integer2a % 128;

        // The parity of integer3 + 51 picks the length kept. With integer3 at its initial 0, the
        // sum 51 is odd, so 36 chars are kept. Because other calls change integer3, the result
        // depends on which calls came before.
        String key = ((integer2a % 2) == 0 ? decodeString(new int[]{}, 122) : decodeString(new int[]{}, 36)).intern();

        return key;
    }

    @Override
    public Class getSdkClass() {
        int integer2a = integer2 + 67;
        integer3 = integer2a % 128;

        Class value = AdRegistration.class;

        integer3 = (integer2 + 57) % 128;
        return value;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder meta = new CipherEntry.XorDecoder(
            decodeString(new int[]{}, 20).intern(),
            decodeString(new int[]{}, 3).intern()
        );

        int integer2a = integer2 + 85;
        integer3 = integer2a % 128;
        return meta;
    }

    @Override
    public ScriptBridge createReporter(IAgent ctx) {
        // Uses the same length 9 as getAdapterName, so the reporter gets that name.
        ScriptBridge reporter = new AmazonAdsAdapter(
            decodeString(new int[]{}, 9).intern(),
            ctx
        );

        int integer3a = integer3 + 57;
        integer2 = integer3a % 128;

        return reporter;
    }

    @Override
    public String getAdapterName() {
        integer3 = (integer2 + 55) % 128;
        String key = decodeString(new int[]{}, 9).intern();

        integer3 = (integer2 + 39) % 128;
        return key;
    }

    /**
     * Expects buffer to have an even length and outputLength to be at most twice that length,
     * since the full result is cut to outputLength.
     */
    private static String decodeString(int[] buffer, int outputLength) {
        // Each int yields two chars.
        char[] result = new char[buffer.length << 1];

        // Temporary buffer for holding 1 block (4 characters) of text.
        char[] tempBuffer = new char[4];

        // Working copy of the key.
        int[] cache = xorEncoder.clone();
        integer2 = (integer3 + 17) % 128;

        int i = 0;

        // Go through each pair of integers.
        while (i < buffer.length) {
            integer2 = (integer3 + 67) % 128;

            // Each int gives its high 16 bits and then its low 16 bits: 0x00410042 yields 'A' and
            // then 'B' before the cipher runs.
            tempBuffer[0] = (char) (buffer[i] >> 16);
            tempBuffer[1] = (char) buffer[i];
            tempBuffer[2] = (char) (buffer[++i] >> 16);
            tempBuffer[3] = (char) buffer[i];

            // Run each block through the block cipher with the key copy.
            BlockCipher.cipherBlock(tempBuffer, cache, false);

            // Copy the block into the result.
            int j = (i - 1) << 1;

            {

                // Here i points at the pair's second int, so j is the first slot of the pair: ints
                // 2 and 3 fill slots 4 to 7.
                result[j    ] = tempBuffer[0];
                result[j + 1] = tempBuffer[1];
                result[j + 2] = tempBuffer[2];
                result[j + 3] = tempBuffer[3];
            }

            // We've finished with a pair.
            i++;
        }

        integer3 = (integer2 + 91) % 128;
        // Drops the chars beyond outputLength.
        return new String(result, 0, outputLength);
    }

}
