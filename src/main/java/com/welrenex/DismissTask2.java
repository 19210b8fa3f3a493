/*
 * Runnable that reports a dismissal to the listener the dispatcher holds for its owner's ad
 * holder. The listener is looked up at run time.
 */
package com.welrenex;

public class DismissTask2 implements Runnable {
    public final AdEventForwarder owner;

    public DismissTask2(AdEventForwarder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdDispatcher.getListener(owner.owner.adHolder).adDismissed();
    }
}
