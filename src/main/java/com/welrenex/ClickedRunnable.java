/*
 * Task that reports an ad click to the listener held by the ad holder of the owner's presenter.
 */
package com.welrenex;

public class ClickedRunnable implements Runnable {
    public final AdOwner owner;

    public ClickedRunnable(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdDispatcher.getListener(owner.presenter.adHolder).adClicked();
    }
}
