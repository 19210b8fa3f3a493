package com.welrenex;

import com.welrenex.android.AdEventsListener;

/**
 * Forwards an AppLovin session's start of playback (which the session reports as a load), result, click
 * and dismissal to the postitial router's listener, each on the small pool.
 */
public class AppLovinEventListener implements SessionManager.SessionCallback {

	public final AdPresenter2 owner;

	public AppLovinEventListener(AdPresenter2 owner) {
		this.owner = owner;
	}

	@Override
	public void onLoaded() {
		ThreadPools.getInstance().getSmallPool().execute(new Runnable() {
			@Override
			public void run() {
				listener().videoStarted();
			}
		});
	}

	/**
	 * The session's result is false for a finished video.
	 */
	@Override
	public void onResult(final boolean unfinished) {
		ThreadPools.getInstance().getSmallPool().execute(new Runnable() {
			@Override
			public void run() {
				listener().videoCompleted(!unfinished);
			}
		});
	}

	@Override
	public void adClicked() {
		ThreadPools.getInstance().getSmallPool().execute(new Runnable() {
			@Override
			public void run() {
				listener().adClicked();
			}
		});
	}

	@Override
	public void adDismissed() {
		ThreadPools.getInstance().getSmallPool().execute(new Runnable() {
			@Override
			public void run() {
				listener().adDismissed();
			}
		});
	}

	AdEventsListener listener() {
		return AdDismissRouter.getListener(owner.host);
	}
}
