/*
 * Runnable tied to a ScheduledAction whose run does nothing when executed.
 */
package com.welrenex;

public class NoOpTask implements Runnable {
	
	public final ScheduledAction owner;

	public NoOpTask(final ScheduledAction owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		//nothing to do
	}

}
