/*
 * Runnable whose only job is to tell the owner's callback that an ad is available.
 */
package com.welrenex;

public class PrefetchTask implements Runnable {

    public final PostitialLoadTask owner;

    public PrefetchTask(PostitialLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onAdAvailable();
    }
}
