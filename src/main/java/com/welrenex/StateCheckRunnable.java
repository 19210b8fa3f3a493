package com.welrenex;

/**
 * If the current global state fails StateUtils validation, marks it inactive and then pushes true
 * onto the queue. A valid state leaves everything unchanged.
 */
public class StateCheckRunnable implements Runnable {

	public final StateCheckTask owner;
	public final BaseQueue queue;

	public StateCheckRunnable(StateCheckTask owner, BaseQueue queue) {
		this.owner = owner;
		this.queue = queue;
	}

	@Override
	public void run() {
		if (!StateUtils.isValid(GlobalState.getCurrent())) {
			GlobalState.setActive(false);
			queue.push(true);
		}
	}

}
