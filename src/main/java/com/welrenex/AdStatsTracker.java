package com.welrenex;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts load requests per placement and times each waterfall group, for the logs.
 */
public class AdStatsTracker {

	public static final Logger2 logger = LoggerFactory.create(AdStatsTracker.class);
	public static final AdStatsTracker instance = new AdStatsTracker();

	public final Map<String, Integer> requests = new HashMap<String, Integer>();
	public final Map<String, Long> groupStarts = new HashMap<String, Long>();

	public static AdStatsTracker getInstance() {
		return instance;
	}

	public synchronized void placementRequestStarted(String placementId) {
		Integer count = requests.get(placementId);
		requests.put(placementId, count == null ? 1 : count + 1);
		logger.debug("TIMINGLOGS placement " + placementId + " request " + requests.get(placementId));
	}

	public synchronized int getRequestCount(String placementId) {
		Integer count = requests.get(placementId);
		return count == null ? 0 : count;
	}

	public synchronized void groupStarted(String placementId, String group) {
		groupStarts.put(placementId + "/" + group, System.currentTimeMillis());
	}

	public synchronized void groupEnded(String placementId, String group) {
		Long start = groupStarts.remove(placementId + "/" + group);
		if (start != null) {
			logger.debug("TIMINGLOGS placement " + placementId + " group " + group + " " + (System.currentTimeMillis() - start) + "ms");
		}
	}
}
