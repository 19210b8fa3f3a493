/*
 * Deferred blanking step: when run, it hides the controller's ad view only if the controller's
 * blanking count still equals the step this task holds.
 */
package com.welrenex;

public class BlankingTrigger implements Runnable {

	public final BlankingRunnable state;
	
	public BlankingTrigger(BlankingRunnable state) {
		this.state = state;
	}

	@Override
	public void run() {
		AdBlankingController.getLogger().info("archTrigger showBlanking 4");
		// If the count no longer equals the step held by this task, the run does nothing.
		if(AdBlankingController.getBlankingCount(state.owner) == state.step){
			AdBlankingController.getLogger().info("archTrigger showBlanking 5");
			AdBlankingController.getAdView(state.owner).hide();
		}
		
	}

}
