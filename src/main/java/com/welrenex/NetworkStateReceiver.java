/*
 * Receives connectivity broadcasts. When an intent carries a NetworkInfo extra in the CONNECTED
 * state, it submits a NetworkRefreshTask to the executor, so the refresh runs off the receiver
 * thread. Other states and intents without extras are ignored.
 */
package com.welrenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ExecutorService;

public class NetworkStateReceiver extends BroadcastReceiver {
	public final ConnectivityMonitor logger;

	public NetworkStateReceiver(ConnectivityMonitor updateConnectionCache, ExecutorService execute) {
		this.logger = updateConnectionCache;
		this.executor = execute;
	}

	/**
	 * Shared with NetworkRefreshTask, which submits its follow-up to this same executor.
	 */
	public final ExecutorService executor;

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityMonitor.getLogger().debug("TIMINGLOGS networkstatebroadcast onReceive");
		try {
			// An intent without extras has no network info to read.
			if (intent.getExtras() == null) {
				return;
			}
			NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
			if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
				ConnectivityMonitor.getLogger().debug("connected leak");
				executor.execute(new NetworkRefreshTask(this));
			}
		} catch (Throwable te) {
			ConnectivityMonitor.getLogger().error("ERROR:", te);
		}

	}
}
