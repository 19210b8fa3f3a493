package com.welrenex;

import java.util.TimerTask;

/**
 * The periodic refetch of the device's public IP address.
 */
public class IpUpdateTask extends TimerTask {

	@Override
	public void run() {
		IpAddressHolder.updateIpAddress(true);
	}
}
