/*
 * Starts a ConnectivityMonitor's primary and secondary monitors. It acts only when the owner isn't
 * already running and isn't shutting down, and otherwise just logs why nothing started.
 */
package com.welrenex;

public class StartTask implements Runnable{
	public final ConnectivityMonitor owner;

	public StartTask(ConnectivityMonitor owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if (!ConnectivityMonitor.isRunning(owner)) {
			ConnectivityMonitor.setRunning(owner, true);
			// The owner stays marked running even in the shutting-down branch, so a later run logs
			// "already running" instead of starting the workers.
			if (!ConnectivityMonitor.isShuttingDown(owner)) {
				ConnectivityMonitor.getPrimaryMonitor(owner).setRunning(true);
				ConnectivityMonitor.getSecondaryMonitor(owner).setRunning(true);
				ConnectivityMonitor.getPrimaryMonitor(owner).startWorkers(true);
				ConnectivityMonitor.getSecondaryMonitor(owner).startWorkers(true);
			} else {
				ConnectivityMonitor.getLogger().info("still shutting down");
			}
		} else {
			ConnectivityMonitor.getLogger().info("already running");
		}
	}
}
