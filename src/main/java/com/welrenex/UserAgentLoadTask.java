/*
 * Runnable that loads the owner's resolved tracking URL through WebViewLoader with the USER_AGENT
 * parameter and a NetworkChecker.
 */
package com.welrenex;

public class UserAgentLoadTask implements Runnable{

	public final VideoAd2 owner;

	public UserAgentLoadTask(VideoAd2 ar){
		owner=ar;
	}

	@Override
	public void run() {
		WebViewLoader.load(new NetworkChecker(VideoAd2.getContext(owner)),VideoAd2.getUrlResolver(owner).resolve(VideoAd2.getSettings(owner).getTrackingUrl()),owner.getParams().get("USER_AGENT"));
	}
}
