package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static void transform(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
