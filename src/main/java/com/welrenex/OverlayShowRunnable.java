/*
 * Logs and then shows the router's overlay, passing it shown and closed callbacks built around
 * this task.
 */
package com.welrenex;

public class OverlayShowRunnable implements Runnable {
    public final AdDismissRouter owner;

    public OverlayShowRunnable(final AdDismissRouter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdDismissRouter.getLogger().info("showing overlay");

        AdDismissRouter.getOverlay(owner).show(new OverlayShownCallback(this), new OverlayClosedCallback(this));
    }
}
