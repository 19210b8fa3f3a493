package com.welrenex;

/**
 * Forwards an IronSource session's start of playback, click, result and dismissal to the presenter's
 * dispatcher, each on the dispatcher's executor.
 */
public class AdOwner implements AdSession4.SessionListener {

	public final AdPresenter3 presenter;
	public boolean resultSent;

	public AdOwner(AdPresenter3 presenter) {
		this.presenter = presenter;
	}

	/**
	 * The session reports the start of playback as a load.
	 */
	@Override
	public void onAdLoaded() {
		AdDispatcher.getExecutor(presenter.adHolder).execute(() -> AdDispatcher.getListener(presenter.adHolder).videoStarted());
	}

	/**
	 * The session's result is false for a rewarded video; only the first result is forwarded.
	 */
	@Override
	public void onAdResult(boolean notRewarded) {
		if (resultSent) {
			return;
		}
		resultSent = true;
		AdDispatcher.getExecutor(presenter.adHolder).execute(new VideoCompletedTask(this, !notRewarded));
	}

	@Override
	public void adClicked() {
		AdDispatcher.getExecutor(presenter.adHolder).execute(new ClickedRunnable(this));
	}

	@Override
	public void adDismissed() {
		AdDispatcher.getExecutor(presenter.adHolder).execute(new DismissNotifyTask(this));
	}
}
