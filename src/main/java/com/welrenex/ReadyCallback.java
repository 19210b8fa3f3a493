package com.welrenex;

/**
 * A ResponseCallback that also receives a ready signal.
 */
public interface ReadyCallback extends ResponseCallback {
    void onReady();
}
