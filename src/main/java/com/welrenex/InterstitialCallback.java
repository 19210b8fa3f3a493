package com.welrenex;

/**
 * Result, dismiss and ready are each forwarded once, clicks every time. All work is handed to the
 * small pool.
 */
public class InterstitialCallback implements InterstitialHolder.Listener {

	public final AdPresenter2 owner;

	public boolean resultSent;

	public boolean dismissSent;

	public boolean readySent;

	public InterstitialCallback(AdPresenter2 adPresenter2) {
		this.owner = adPresenter2;
		resultSent = false;
	}

	@Override
	public void onResult(boolean success) {
		// Only the first result counts; later ones are dropped whatever their value. InMobi's session
		// reports a granted reward as false, a completed video.
		if (resultSent) {
			return;
		}

		resultSent = true;

		ThreadPools.getInstance().getSmallPool().execute(new VideoCompletedTask2(this, !success));
	}

	@Override
	public void adClicked() {
		ThreadPools.getInstance().getSmallPool().execute(new AdClickNotifier3(this));
	}

	@Override
	public void adDismissed() {
		if (dismissSent) {
			return;
		}

		dismissSent = true;

		ThreadPools.getInstance().getSmallPool().execute(new DismissTask(owner.host));

	}

	@Override
	public void onReady() {
		if (readySent) {
			return;
		}

		readySent = true;

		ThreadPools.getInstance().getSmallPool().execute(new VideoStartTask(this));
	}

}
