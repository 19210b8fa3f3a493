/*
 * Registers the monitor's broadcast receiver for connectivity changes on the environment's
 * context, skipping this when the monitor's registered flag is already set.
 */
package com.welrenex;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class ConnectivityReceiverRegistrar implements Runnable {

    public final ConnectivityMonitor owner;
    
    public ConnectivityReceiverRegistrar(ConnectivityMonitor owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The flag is set before registering, so a later run sees it and does not register the
        // receiver a second time.
        if (!ConnectivityMonitor.isRegistered(owner)) {
            ConnectivityMonitor.setRegistered(owner, true);
            ConnectivityMonitor.getEnvironment(owner).getContext().registerReceiver(ConnectivityMonitor.getReceiver(owner), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
