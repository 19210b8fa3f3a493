/*
 * Wraps a session listener so that completion, dismissal and load are each handled at most once
 * per instance. The first call of each sets its flag and hands a task to the shared small thread
 * pool, so the owner's reaction runs off the calling thread.
 */
package com.welrenex;

public class AdCallbackGuard implements SessionListener2 {
	public final AdPresenter2 owner;
	public boolean completed;
	public boolean loaded;
	public boolean dismissed;
	
	public AdCallbackGuard(AdPresenter2 ownerIn) {
		super();
		owner = ownerIn;
		completed = false;
	}
	
	@Override
	public void onComplete(boolean bv) {
		if(completed) {
			return;
		}
		// Set before the task is queued, so a repeated onComplete returns early; nothing in this
		// class clears the flag again.
		completed = true;
        ThreadPools.getInstance().getSmallPool().execute(new AdClosedTask(this, bv));
	}

	@Override
	public void adDismissed() {
		if(dismissed) {
			return;
		}
		dismissed = true;
		ThreadPools.getInstance().getSmallPool().execute(new AdDismissTask(this));
	}

	@Override
	public void onLoaded() {
		if(loaded) {
			return;
		}
		loaded = true;
		ThreadPools.getInstance().getSmallPool().execute(new LoadedNotifier(this));
	}
}
