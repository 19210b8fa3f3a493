package com.welrenex;

public class ListenerNotifyRunnable implements Runnable {

	public final WelreNexBannerListener owner;
	public final AdInstance4 listenerHolder;

	public ListenerNotifyRunnable(WelreNexBannerListener owner,
			AdInstance4 listenerHolder) {
		this.owner = owner;
		this.listenerHolder = listenerHolder;
	}

	/**
	 * Closes the banner ad that a new one replaced, through the holder's listener. Throws
	 * NullPointerException if getListener() returns null.
	 */
	@Override
	public void run() {
		listenerHolder.getListener().onClose();
	}

}
