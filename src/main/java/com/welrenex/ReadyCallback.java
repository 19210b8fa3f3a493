/*
 * ResponseCallback extension with a ready hook. Its defaults route onShown to onAdShown, pass
 * onAdStarted's callbacks to onResponse, and ignore render events.
 */
package com.welrenex;

public interface ReadyCallback extends ResponseCallback {
    void onReady();

    default void onAdShown() {
    }

    default void onShown() {
        onAdShown();
    }

    default void onAdStarted(AdViewCallbacks callbacks) throws HighlanderException {
        onResponse(callbacks);
    }

    default void handleEvent(RenderEvent evt) throws HighlanderException {
    }
}
