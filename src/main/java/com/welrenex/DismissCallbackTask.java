/*
 * Runnable that reports a dismissal to the listener it was built with, so the call can be queued
 * for later execution.
 */
package com.welrenex;

public class DismissCallbackTask implements Runnable {
    public final TapjoyPlacementListener manager;
    public final AdListenerHolder.AdListener2 listener;

    public DismissCallbackTask(TapjoyPlacementListener manager, AdListenerHolder.AdListener2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.adDismissed();
    }
}
