package com.welrenex;

/**
 * Fetches the public IP address for a load, then tells the waiting load it is done.
 */
public class PublicIpTask implements Runnable {

	public final AdLoader2 loader;
	public final BaseQueue<Boolean> done;

	public PublicIpTask(AdLoader2 loader, BaseQueue<Boolean> done) {
		this.loader = loader;
		this.done = done;
	}

	@Override
	public void run() {
		try {
			IpAddressHolder.updateIpAddress(false);
		} finally {
			done.push(true);
		}
	}
}
