package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class IndexMath {
    private IndexMath() {
    }

    public static int divide(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int remainder(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int previousIndex(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int multiplyAdd(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
