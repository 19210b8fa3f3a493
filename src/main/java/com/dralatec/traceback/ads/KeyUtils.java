package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String normalize(Object a0) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static String wrap(Object a0) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static String decode(Object a0) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static String normalizeKey(Object a0) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static String keyOf(Object a0) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
