/*
 * Runs on the receiver's executor after a connection: it refreshes the stored IP address, then
 * queues a NetworkRefreshRunnable on the same executor and logs any failure to submit it.
 */
package com.welrenex;

public class NetworkRefreshTask implements Runnable {
	public final NetworkStateReceiver receiver;

	public NetworkRefreshTask(NetworkStateReceiver nsr) {
		this.receiver = nsr;
	}

	@Override
	public void run() {
		IpAddressHolder.updateIpAddress(false);
		try {
			receiver.executor.execute(new NetworkRefreshRunnable(this));
		} catch (Throwable te) {
			ConnectivityMonitor.getLogger().error("ERROR:", te);
		}
	}

}
