package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class XorCipher {
    private XorCipher() {
    }

    public static void apply(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void transform(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void xorChars(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void decrypt(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void xor(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void decryptBlock(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
