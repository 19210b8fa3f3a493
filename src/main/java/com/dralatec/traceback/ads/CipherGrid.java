package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class CipherGrid {
    private CipherGrid() {
    }

    public static int rowOf(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int columnOf(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int advance(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int indexAt(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
