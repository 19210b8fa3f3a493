package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class KeyStream {
    private KeyStream() {
    }

    public static void advance(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void step(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
