/*
 * Forwards ad listener callbacks as tasks to the executor that AdDispatcher gives for the owner's
 * ad holder. Result, dismissal and ready events each set a flag the first time, and later calls
 * return early while that flag is set. Clicks have no flag and are forwarded on every call.
 */
package com.welrenex;

public class AdEventForwarder implements AdListenerHolder.AdListener2 {

	public final AdPresenter3 owner;

	public boolean notified;
	public boolean dismissed;
	public boolean started;

	public AdEventForwarder(AdPresenter3 owner) {
		this.owner = owner;
		notified = false;

	}

	@Override
	public void onResult(boolean watched) {
		// Only the first result is forwarded, together with its watched value; later results are
		// dropped.
		if (notified) {
			return;
		}
		notified = true;
		AdDispatcher.getExecutor(owner.adHolder).execute(
				new VideoCompletionTask(this, watched));

	}

	@Override
	public void adClicked() {
		AdDispatcher.getExecutor(owner.adHolder).execute(new AdClickedNotifier(this));
	}

	@Override
	public void adDismissed() {
		
		if (dismissed) {
			return;
		}
		dismissed = true;
		AdDispatcher.getExecutor(owner.adHolder).execute(
				new DismissTask2(this));
	}
	
	@Override
	public void onReady() {
		if (started) {
			return;
		}
		started = true;
		AdDispatcher.getExecutor(owner.adHolder).execute(
				new VideoStartNotifier2(this));
	}
}
