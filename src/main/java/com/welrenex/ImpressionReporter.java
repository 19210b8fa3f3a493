/*
 * Resolves the host's tracking URLs and loads them through the web view loader with the host's
 * stored user agent, then finishes the ad unit with true.
 */
package com.welrenex;

public class ImpressionReporter implements Runnable {

	 public final AdDisplayListener2 owner;

	public ImpressionReporter(AdDisplayListener2 owner) {
		 this.owner = owner;
	}

	@Override
	public void run() {
         // The network checker wraps the host's context, and the user agent is read from the
         // host's USER_AGENT property.
         WebViewLoader.
             load(
                 new NetworkChecker(
                     AdRequest2.getContext(
                     		owner.host)), 
                     
                     AdRequest2.getResolver(
                     		owner.host).resolve(
                     		AdRequest2.getTrackingConfig(
                     				owner.host).getTrackingUrls()),(String)owner.host.getProperties().get("USER_AGENT"));
         
         // Finishing runs only after load returns; if load throws, finish is never reached.
         owner.adUnit.finish(true);
	}


}
