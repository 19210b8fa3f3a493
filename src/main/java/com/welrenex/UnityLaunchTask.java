/*
 * Runnable that launches a placement through the activity handler's launcher, with separate
 * branches for whether the home button was pressed.
 */
package com.welrenex;

public class UnityLaunchTask implements Runnable {
	public final ActivityHandler.LaunchHandler handler;
	public final AdPlacement placement;

	public UnityLaunchTask(ActivityHandler.LaunchHandler handler, AdPlacement loadedPack) {
		this.handler = handler;
		this.placement = loadedPack;
	}
	@Override
	public void run() {
		if (ActivityHandler.wasHomeButtonPressed(handler.activityHandler)){
			// After a home press, the launch happens only if the launch handler is not finishing;
			// otherwise nothing happens.
			if (!ActivityHandler.LaunchHandler.isFinishing(handler)){
				ActivityHandler.getLog().debug("unity home button method hit, finishing = false");
				new BooleanConsumer(this);
				new HomeLaunchCallback(this);
				ActivityHandler.getLauncher(handler.activityHandler).launch(placement);
			}
		} else {
			// With no home press, the launch happens unconditionally.
			ActivityHandler.getLog().debug("doing launc 2 "+
		System.currentTimeMillis());
			new LaunchResultConsumer(this);
			new LaunchCallback(this);
			ActivityHandler.getLauncher(handler.activityHandler).launch(placement);
		}
	}
}
