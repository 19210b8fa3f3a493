/*
 * Logs whether a dismissal was already sent, then calls adDismissed on the listener of the ad
 * dispatcher behind the presentation listener's host.
 */
package com.welrenex;

public class DismissRunnable implements Runnable {

	public final PresentationListener source;
	
	public DismissRunnable(PresentationListener presentationListener) {
		this.source = presentationListener;
	}

	@Override
	public void run() {
		AdDispatcher.getLogger().debug("presentation space adDismissed 2 " + source.dismissSent);
		AdDispatcher.getListener(source.host.adHolder).adDismissed();
		
	}

}
