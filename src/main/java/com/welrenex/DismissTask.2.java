package com.welrenex;

public class DismissTask implements Runnable {
	public final VideoOwner owner;

	@Override
	public void run() {
		// Expects the dispatcher to have a listener; this task does not check.
		AdDispatcher.getListener(this.owner.parent.dispatcher).adDismissed();
	}

	public DismissTask(VideoOwner owner) {
		super();
		this.owner = owner;
	}
}
