/*
 * Implements every AdEventsListener callback as a no-op, so a subclass overrides just the events
 * it cares about and inherits silence for the rest.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;

public class AdEventsAdapter implements AdEventsListener {

	@Override
	public void adLoaded() {
	}

	@Override
	public void adFailedToLoad() {
	}

	@Override
	public void adImpression() {
	}

	@Override
	public void adDismissed() {
	}

	@Override
	public void adClicked() {
	}

	@Override
	public void videoStarted() {
	}

	@Override
	public void videoCompleted(boolean completed) {
	}

}
