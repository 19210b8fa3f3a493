package com.welrenex;

/**
 * The network is back: the event and config queues are started again for what waited meanwhile.
 */
public class NetworkRefreshRunnable implements Runnable {

	public final NetworkRefreshTask owner;

	public NetworkRefreshRunnable(NetworkRefreshTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ConnectivityMonitor monitor = owner.receiver.logger;
		ConnectivityMonitor.getPrimaryMonitor(monitor).startWorkers(true);
		ConnectivityMonitor.getSecondaryMonitor(monitor).startWorkers(true);
	}
}
