/*
 * Turns the holder's completion, start and dismissal events into background tasks on the shared
 * small thread pool, each guarded by its own flag. The first call of an event schedules its task
 * and later calls return early. Completion is guarded by loaded and start by finished.
 */
package com.welrenex;

public class AdCallbackAdapter implements ActivityAdHolder.EventListener2 {

	public final AdPresenter2 owner;
	public boolean loaded;
	public boolean finished;
	public boolean dismissed;

	public AdCallbackAdapter(AdPresenter2 owner) {
	
		this.owner = owner;
		loaded = false;
	}

	@Override
	public void onCompleted(boolean fullyWatched) {
		if (loaded) {
			return;
		}
		loaded = true;
		ThreadPools.getInstance().getSmallPool()
				.execute(new VideoCompletedTask5(this, fullyWatched));

	}

	@Override
	public void adDismissed() {
		if (dismissed) {
			return;
		}
		dismissed = true;
		ThreadPools.getInstance().getSmallPool()
				.execute(new AdDismissedNotifier(this));

	}

	@Override
	public void onStarted() {
		if (finished) {
			return;
		}
		finished = true;
		ThreadPools.getInstance().getSmallPool()
				.execute(new VideoStartedTask4(this));

	}

}
