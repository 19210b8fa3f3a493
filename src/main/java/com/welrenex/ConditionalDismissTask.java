/*
 * Runnable that reports a true result to the callback unless the owning load task's owner is
 * already marked dismissed when it runs.
 */
package com.welrenex;

public class ConditionalDismissTask implements Runnable {
    public final TapjoyPlacementListener owner;
    public final AdListenerHolder.AdListener2 callback;

    public ConditionalDismissTask(TapjoyPlacementListener owner, AdListenerHolder.AdListener2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!owner.owner.loadTask.owner.dismissed) {
            callback.onResult(true);
        }
    }
}
