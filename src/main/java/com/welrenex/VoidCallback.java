/*
 * Callback that ignores its argument and closes the tracking task's ad state through the display
 * manager.
 */
package com.welrenex;

public class VoidCallback implements ResultCallback<Void, Void> {

	public final TrackingTask target;
	
	public VoidCallback(TrackingTask trackingTask) {
		this.target = trackingTask;
	}

	@Override
	public Void apply(Void from) {
		AdDisplayManager.close(target.adState);
		return null;
	}

}
