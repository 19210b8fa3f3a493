/*
 * Runnable that, when executed, tells the owning load task's callback that an ad is available.
 */
package com.welrenex;

public class ActionRunnable implements Runnable {

    public final PostitialLoadTask owner;

	public ActionRunnable(PostitialLoadTask postitialLoadTask) {
        this.owner = postitialLoadTask;
	}

	@Override
    public void run() {
        owner.callback.onAdAvailable();
    }
}
