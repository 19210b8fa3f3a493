package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class GridCipher {
    private GridCipher() {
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

    public static int previousIndex(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int cellIndex(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int cell(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int rowOf(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int columnOf(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int indexOf(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static int next(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
