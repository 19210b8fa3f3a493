/*
 * Runnable that passes the completed flag to the video listener of the owner's presenter's ad
 * holder when it runs.
 */
package com.welrenex;

public class VideoCompletedTask implements Runnable {

    public final AdOwner owner;

    public final boolean completed;

    public VideoCompletedTask(final AdOwner owner, final boolean completed) {
        super();
        this.owner = owner;
        this.completed = completed;
    }

    @Override
    public void run() {
        AdDispatcher.getVideoListener(owner.presenter.adHolder).videoCompleted(completed);
    }

}
