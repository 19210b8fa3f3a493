/*
 * Reports a finished video to a VideoAdController listener: onCompleted(true) and then
 * adDismissed, or nothing at all when the listener is null.
 */
package com.welrenex;

public class CompleteAndDismissRunnable implements Runnable {
    public final VideoAdEventHandler owner;
    public final VideoAdController.Listener listener;

    public CompleteAndDismissRunnable(VideoAdEventHandler owner, VideoAdController.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        VideoAdController.Listener current = listener;
        if (current != null) {
            current.onCompleted(true);
            listener.adDismissed();
        }
    }
}
