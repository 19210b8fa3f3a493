package com.welrenex;

/**
 * Takes a launch check's decision: INSPECT is DEFINITELY when the home key was heard. The result
 * goes on, through the main looper, to LaunchCallback.
 */
public class DeferredLoadCallback implements ResultCallback<Void, ActivityHandler.LaunchDecision> {

	public final DeferredLoadTask task;

	public DeferredLoadCallback(DeferredLoadTask task) {
		this.task = task;
	}

	@Override
	public Void apply(ActivityHandler.LaunchDecision decision) {
		ActivityHandler.getLog().debug("launch decision " + decision);
		AdLauncher.Result result = decision != ActivityHandler.LaunchDecision.INSPECT ? AdLauncher.Result.NO_GO
				: ActivityHandler.wasHomeButtonPressed(task.loader) ? AdLauncher.Result.DEFINITELY
						: AdLauncher.Result.INSPECT;
		task.loader.handler.post(new LaunchHolder(this, result));
		return null;
	}
}
