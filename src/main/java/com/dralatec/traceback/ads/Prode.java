package com.dralatec.traceback.ads;

/**
 * Whether the Prode integration is present in the app. It is not part of this build, so every
 * answer is false.
 */
public final class Prode {
    private Prode() {
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }
}
