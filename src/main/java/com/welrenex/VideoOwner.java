package com.welrenex;

/**
 * Forwards a rewarded session's start and result to the presenter's dispatcher, each on the
 * dispatcher's executor; clicks and dismissal are not forwarded.
 */
public class VideoOwner implements AdSession3.AdSessionListener {

	public final AdPresenter3 parent;

	public VideoOwner(AdPresenter3 parent) {
		this.parent = parent;
	}

	@Override
	public void onReady() {
		AdDispatcher.getExecutor(parent.adHolder).execute(new VideoStartedNotifier(this));
	}

	@Override
	public void onInitResult(boolean result) {
		AdDispatcher.getExecutor(parent.adHolder).execute(new VideoCompletedNotifier(this, result));
	}

	@Override
	public void adClicked() {
	}

	@Override
	public void adDismissed() {
	}
}
