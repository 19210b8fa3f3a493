/*
 * Runs the SdkInitializer's initialization on whichever thread executes it. A HighlanderException
 * is logged instead of escaping.
 */
package com.welrenex;

public class InitRunnable implements Runnable {

	public final SdkInitializer owner;

	public InitRunnable(SdkInitializer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			SdkInitializer.initialize(owner);
		} catch (HighlanderException e) {
			SdkInitializer.getLogger().error("Error:",e);
		}
	}

}
