/*
 * Runnable that, when run, calls onAdAvailable on the owning load task's callback.
 */
package com.welrenex;

public class ViewRefreshTask implements Runnable {

    public final PostitialLoadTask owner;

    public ViewRefreshTask(PostitialLoadTask ownerIn) {
        owner = ownerIn;
    }

    @Override
    public void run() {
        owner.callback.onAdAvailable();
    }

}
