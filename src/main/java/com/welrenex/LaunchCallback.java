/*
 * Acts on an AdLauncher result. INSPECT or DEFINITELY logs the elapsed and wall-clock times and
 * launches the loader at AFTER_EXIT_HOME with its callback. Any other result, null included,
 * starts the launcher for that loader instead.
 */
package com.welrenex;

public class LaunchCallback implements ResultCallback<Void, AdLauncher.Result> {

	public final LaunchHolder owner;

	public LaunchCallback(LaunchHolder owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(AdLauncher.Result value) {
		if(value==AdLauncher.Result.INSPECT||value==AdLauncher.Result.DEFINITELY){
			AdLauncher.getLogger().info("doing launch at 1 "+owner.holder.task.clock.getElapsedTime()+" "+System.currentTimeMillis());
			AdLauncher.launch(owner.holder.task.loader, AdPlacement.AFTER_EXIT_HOME, owner.holder.task.callback);
		}else{
			AdLauncher.forLoader(owner.holder.task.loader).start();
		}
		return null;
	}

}
