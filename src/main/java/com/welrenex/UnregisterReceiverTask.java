/*
 * Unregisters the monitor's connectivity receiver from its context only while the registered flag
 * is set. The flag is cleared first, so a second run does nothing.
 */
package com.welrenex;

public class UnregisterReceiverTask implements Runnable {
    @Override
    public void run() {
        if (ConnectivityMonitor.isRegistered(owner)) {
            ConnectivityMonitor.setRegistered(owner, false);
            ConnectivityMonitor.getContextProvider(owner).getContext().unregisterReceiver(ConnectivityMonitor.getReceiver(owner));
        }
    }

    public UnregisterReceiverTask(final ConnectivityMonitor owner) {
        this.owner = owner;
    }
 public final ConnectivityMonitor owner;
}
