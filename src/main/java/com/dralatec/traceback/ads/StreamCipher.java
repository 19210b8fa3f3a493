package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class StreamCipher {
    private StreamCipher() {
    }

    public static char[] decode(Object a0, Object a1) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
