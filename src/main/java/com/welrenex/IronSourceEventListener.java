package com.welrenex;

import com.welrenex.android.AdEventsListener;

/**
 * Forwards an IronSource session's start of playback (which the session reports as a load), result, click
 * and dismissal to the postitial router's listener, each on the small pool.
 */
public class IronSourceEventListener implements AdSession4.SessionListener {

	public final AdPresenter2 owner;
	public boolean resultSent;

	public IronSourceEventListener(AdPresenter2 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded() {
		ThreadPools.getInstance().getSmallPool().execute(new Runnable() {
			@Override
			public void run() {
				listener().videoStarted();
			}
		});
	}

	/**
	 * The session's result is false for a rewarded video; only the first result is forwarded.
	 */
	@Override
	public void onAdResult(final boolean notRewarded) {
		if (resultSent) {
			return;
		}
		resultSent = true;
		ThreadPools.getInstance().getSmallPool().execute(new Runnable() {
			@Override
			public void run() {
				listener().videoCompleted(!notRewarded);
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
