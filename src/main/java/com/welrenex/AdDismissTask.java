/*
 * Runnable that reports an ad dismissal to the listener the dismiss router holds for the guard's
 * host.
 */
package com.welrenex;

public class AdDismissTask implements Runnable {

    public final AdCallbackGuard owner;

    public AdDismissTask(AdCallbackGuard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdDismissRouter.getListener(owner.owner.host).adDismissed();
    }
}
