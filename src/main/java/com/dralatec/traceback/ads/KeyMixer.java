package com.dralatec.traceback.ads;

/**
 * Decodes the SDK's hidden strings. The strings are hidden here, so it decodes nothing:
 * every member throws UnsupportedOperationException.
 */
public final class KeyMixer {
    private KeyMixer() {
    }

    public static void mix(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }

    public static void mixKeys(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("the string is hidden");
    }
}
