/*
 * Runnable that adds a PostitialConfig2 job for the given config URL to a job queue, logging
 * before it does so. run returns once the job is enqueued.
 */
package com.welrenex;

public class ConfigUpdateTask implements Runnable {
	public final AdEventLogger logger;
	public final SequentialJobQueue queue;
	public final String configUrl;

	@Override
	public void run() {
		AdEventLogger.getLog().debug("updateConfig adding job 1");
		queue.enqueue(new PostitialConfig2(configUrl));
	}

	public ConfigUpdateTask(AdEventLogger adEventLogger, SequentialJobQueue configQueue, String configUrl) {
		this.logger = adEventLogger;
		this.queue = configQueue;
		this.configUrl = configUrl;
	}
}
