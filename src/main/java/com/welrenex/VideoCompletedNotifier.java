package com.welrenex;

public class VideoCompletedNotifier implements Runnable {

    public final VideoOwner owner;
    public final boolean completed;

    public VideoCompletedNotifier(VideoOwner owner, boolean completed) {
        this.owner = owner;
        this.completed = completed;
    }

    @Override
    public void run() {
        // The dispatcher is looked up by placement id each time this runs.
        AdDispatcher.getVideoListener(owner.parent.adHolder).videoCompleted(completed);
    }
}
