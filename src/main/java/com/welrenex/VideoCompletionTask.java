/*
 * Runnable that passes a stored completion flag to the videoCompleted callback of the listener
 * reached through the forwarder's owner's ad holder.
 */
package com.welrenex;

public class VideoCompletionTask implements Runnable {

    public final AdEventForwarder owner;
    public final boolean completed;

    public VideoCompletionTask(AdEventForwarder ownerIn, boolean completedIn) {

        owner = ownerIn;
        completed = completedIn;

    }

    @Override
    public void run() {

        AdDispatcher.getListener(owner.owner.adHolder).videoCompleted(completed);

    }

}
