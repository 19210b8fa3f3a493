package com.welrenex.android;

/**
 * The events of one ad, as the app hears them.
 */
public interface AdEventsListener {

	void adLoaded();

	void adFailedToLoad();

	void adImpression();

	void adClicked();

	void adDismissed();

	void videoStarted();

	void videoCompleted(boolean completed);
}
