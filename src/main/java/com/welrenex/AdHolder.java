package com.welrenex;

/**
 * Forwards an AppLovin session's start of playback, result, click and dismissal to the presenter's
 * dispatcher, each on the dispatcher's executor.
 */
public class AdHolder implements SessionManager.SessionCallback {

	public final AdPresenter3 owner;

	public AdHolder(AdPresenter3 owner) {
		this.owner = owner;
	}

	/**
	 * The session reports the start of playback as a load.
	 */
	@Override
	public void onLoaded() {
		AdDispatcher.getExecutor(owner.adHolder).execute(() -> AdDispatcher.getListener(owner.adHolder).videoStarted());
	}

	/**
	 * The session's result is false for a finished video.
	 */
	@Override
	public void onResult(boolean value) {
		AdDispatcher.getExecutor(owner.adHolder).execute(new VideoCompletedTask6(this, !value));
	}

	@Override
	public void adClicked() {
		AdDispatcher.getExecutor(owner.adHolder).execute(new BannerClickTask(this));
	}

	@Override
	public void adDismissed() {
		AdDispatcher.getExecutor(owner.adHolder).execute(new AdDismissRunnable(this));
	}
}
