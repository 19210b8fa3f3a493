/*
 * Implements AdapterProvider for the Pangle SDK: it reports TTAdSdk as the SDK class and builds
 * the id, the info pair, the adapter name and the PangleAdapter reporter through decodeString.
 * decodeString uses the first char of its input as a per-string key and XORs every later char with
 * a mask built from that key, its position and xorKey. The static counters integer2 and integer3
 * are shared by all methods and stepped modulo 128.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

/**
 * Pangle SDK 的识别信息：SDK 类、标识，以及对应报告器 PangleAdapter 的创建。
 */
public final class PangleNetwork implements AdapterProvider {

    /**
     * Only the low 16 bits of this key reach the output, because each result is cast to char.
     */
    private static long xorKey = -1479238826806541225L;
    private static int integer2 = 1, integer3 = 0;

    @Override
    public String getSdkId() {
        int integer2a = integer2 + 93;
        integer3 = integer2a % 128;
        String key = decodeString("".toCharArray()).intern();
        int integer2b = integer3 + 125;
        integer2 = integer2b % 128;
        return key;
    }

    @Override
    public Class getSdkClass() {
        int integer2a = integer2 + 33;
        integer3 = integer2a % 128;
        Class value = ((integer2a % 2) != 0 ? TTAdSdk.class : (TTAdSdk.class));

        integer2 = (integer3 + 17) % 128;
        return value;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {
        CipherEntry.XorDecoder meta = new CipherEntry.XorDecoder(
            decodeString("".toCharArray()).intern(),
            decodeString("".toCharArray()).intern()
        );

        int integer3a = integer3 + 77;
        integer2 = integer3a % 128;
        return meta;
    }

    @Override
    public ScriptBridge createReporter(IAgent ctx) {
        PangleAdapter reporter = new PangleAdapter(
            decodeString("".toCharArray()).intern(),
            ctx
        );

        int integer2a = (integer2 + 29) % 128;
        integer3 = integer2a;

        return reporter;
    }

    @Override
    public String getAdapterName() {
        integer2 = (integer3 + 11) % 128;
        String key = decodeString("".toCharArray()).intern();
        integer2 = (integer3 + 77) % 128;

        return key;
    }

    private static String decodeString(char[] chars) {
        char[] cache = (chars == null) ? chars : chars;
        integer3 = (integer2 + 65) % 128;

        // Decode: the first char is the per-string key
        char first = cache[0];
        // The output is one char shorter than the input, because the first char is used as the
        // key.
        char[] result = new char[cache.length - 1];
        integer3 = (integer2 + 63) % 128;
        for (int i = 1; i < cache.length; i++) {
            integer2 = (integer3 + 97) % 128;
            // Multiplication binds tighter than XOR, so char i is XORed with i times the key char
            // and with xorKey; at i = 2 with key 5, the mask includes 10.
            result[i - 1] = (char) (cache[i] ^ i * first ^ xorKey);
        }

        integer2 = (integer3 + 69) % 128;
        return new String(result);
    }

}
