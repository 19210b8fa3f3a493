/*
 * Runnable that reports the tracker's layout, with its owner's params, through Logs.report.
 */
package com.welrenex;

public class TrackingTask2 implements Runnable {

	public final TrackingListener owner;
	
	public TrackingTask2(TrackingListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
        Logs.report(owner.tracker.layout, owner.tracker.owner.getParams());
	}

}
