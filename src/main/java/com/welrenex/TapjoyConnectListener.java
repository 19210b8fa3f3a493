package com.welrenex;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

/**
 * Answers the Tapjoy connect: on success the registry's placement is made, with its content and
 * video listeners, and its content requested; on failure the registry is marked failed.
 */
public class TapjoyConnectListener implements TJConnectListener {

	public final TapjoyConnectRunnable loadTask;
	public final TapjoyConnectRunnable owner;

	public TapjoyConnectListener(final TapjoyConnectRunnable loadTask) {
		this.loadTask = loadTask;
		this.owner = loadTask;
	}

	@Override
	public void onConnectSuccess() {
		AdRegistry registry = loadTask.owner;
		AdRegistry.getLog().debug("tapjoy connected " + loadTask.settings.getElapsedTime() + "ms");
		TJPlacement placement = Tapjoy.getPlacement(AdRegistry.getAppId(registry), new TapjoyPlacementListener(this));
		placement.setVideoListener(new TapjoyVideoListenerImpl(this));
		AdRegistry.setPlacement(registry, placement);
		placement.requestContent();
	}

	@Override
	public void onConnectFailure() {
		AdRegistry.getLog().debug("tapjoy connect failed " + loadTask.settings.getElapsedTime() + "ms");
		AdRegistry.setFailed(loadTask.owner, true);
	}
}
