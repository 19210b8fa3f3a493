package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class PairCipher {
    private PairCipher() {
    }

    public static int rowOf(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int columnOf(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int nextIndex(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int cellIndex(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int advance(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int cellAt(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int row(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int column(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int shift(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int index(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void decrypt(Object a0, Object a1, Object a2, Object a3, Object a4) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int next(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int indexAt(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
