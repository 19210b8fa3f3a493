package com.dralatec.traceback.ads;

/**
 * The last touch on the app's screen that the SDK saw, as a point (x, y) with the times it began
 * and ended. No touch has been seen until the view hooks record one.
 */
final class TouchOverlayManager {
    private static final TouchOverlayManager INSTANCE = new TouchOverlayManager();

    private AdapterSettings lastPoint = new AdapterSettings();

    private TouchOverlayManager() {
    }

    static TouchOverlayManager getInstance() {
        return INSTANCE;
    }

    synchronized AdapterSettings getLastPoint() {
        return lastPoint;
    }
}
