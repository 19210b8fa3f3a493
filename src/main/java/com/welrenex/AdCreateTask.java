/*
 * Runnable that asks the given BaseCallback to create an ad, reporting to the supplied
 * AdViewCallbacks. A HighlanderException is logged and swallowed, so run itself gives the caller
 * no failure signal.
 */
package com.welrenex;

public class AdCreateTask implements Runnable {
	public final ConfigParser manager;
	public final BaseCallback creator;
	public final AdViewCallbacks listener;

	public AdCreateTask(ConfigParser mgr, BaseCallback parser, AdViewCallbacks eventListener) {
		this.manager = mgr;
		this.creator = parser;
		this.listener = eventListener;
	}

	@Override
	public void run() {
		try {
			creator.createAd(listener);
		} catch (HighlanderException e) {
			ConfigParser.getLogger().error("ERROR creating ad ", e);
		}
	}
}
