/*
 * Runnable that, when run, reports an ad click to the listener AdDispatcher returns for the owner
 * host's ad holder.
 */
package com.welrenex;

public class AdClickTask implements Runnable {
    public final PresentationListener owner;

    public AdClickTask(PresentationListener owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        AdDispatcher.getListener(owner.host.adHolder).adClicked();
    }
}
