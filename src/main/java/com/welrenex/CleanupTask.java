package com.welrenex;

import java.util.Map;

/**
 * Ends a waterfall group: every ad source request still running is cancelled.
 */
public class CleanupTask implements Runnable {

	public final AdLoader2 loader;
	public final Map<TerminationType, ConfigRequest> requests;

	public CleanupTask(AdLoader2 loader, Map<TerminationType, ConfigRequest> requests) {
		this.loader = loader;
		this.requests = requests;
	}

	@Override
	public void run() {
		for (ConfigRequest request : requests.values()) {
			if (ConfigRequest.resultOf(request) == null) {
				request.cancel();
			}
		}
	}
}
