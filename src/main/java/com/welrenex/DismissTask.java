/*
 * Hides and then releases the router's current dismissable, if there is one.
 */
package com.welrenex;

public class DismissTask implements Runnable {

	public final AdDismissRouter owner;

	public DismissTask(AdDismissRouter router) {
		owner = router;
	}

	@Override
	public void run() {
		AdDismissable dismiss = AdDismissRouter.getDismissable(owner);
		// With no dismissable set, running this task does nothing.
		if (dismiss != null) {
			dismiss.hide();
			dismiss.release();
		}
		
	}

}
