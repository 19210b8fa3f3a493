/*
 * Fires the tracking URLs from the display manager's ad config, resolved through its
 * MacroResolver.
 */
package com.welrenex;

public class UserAgentRunnable implements Runnable {

	public final AdDisplayManager owner;

	public UserAgentRunnable(AdDisplayManager adDisplayManager) {
		this.owner = adDisplayManager;
	}

	@Override
	public void run() {
		// The USER_AGENT property is passed as the third argument to fireTrackingUrls.
		WebViewLoader.fireTrackingUrls(new NetworkChecker(AdDisplayManager.getContext(owner)), AdDisplayManager.getMacroResolver(owner).resolve(AdDisplayManager.getAdConfig(owner).getTrackingUrls()),
				(String) owner.getProperties().get("USER_AGENT"));
	}

}
