package com.welrenex;

/**
 * Forwards a rewarded session's start, result and dismissal to the presenter's dispatcher, each on
 * the dispatcher's executor, and each click.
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

	/**
	 * The session's result is false for a completed video.
	 */
	@Override
	public void onInitResult(boolean result) {
		AdDispatcher.getExecutor(parent.adHolder).execute(new VideoCompletedNotifier(this, !result));
	}

	@Override
	public void adClicked() {
		AdDispatcher.getExecutor(parent.adHolder).execute(() -> AdDispatcher.getListener(parent.adHolder).adClicked());
	}

	@Override
	public void adDismissed() {
		AdDispatcher.getExecutor(parent.adHolder).execute(new DismissTask(this));
	}

	/**
	 * Tells the dispatcher's listener that the ad was dismissed.
	 */
	public static class DismissTask implements Runnable {
		public final VideoOwner owner;

		@Override
		public void run() {
			// Expects the dispatcher to have a listener; this task does not check.
			AdDispatcher.getListener(this.owner.parent.adHolder).adDismissed();
		}

		public DismissTask(VideoOwner owner) {
			super();
			this.owner = owner;
		}
	}
}
