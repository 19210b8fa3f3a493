package com.welrenex;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * The config runner that ConfigManager builds over its disk-backed queue: as QueueDispatcher does for
 * the event log, jobs put back while the network is up restart the pool later (ConfigUpdateRestarter).
 */
public class DefaultUpdateConfigRunner extends UpdateConfigRunner {

	public final ConfigManager manager;
	public final DeviceInfo config2;
	public final Executor executor;

	public DefaultUpdateConfigRunner(final ConfigManager manager, final DeviceInfo config, final Executor internalExecutor,
			final Queue queue, final Request fetcher, final KeyedCache statesCache, final ResultCallback stateClearer,
			final DeviceInfo config2, final Executor executor2) {
		super(config, internalExecutor, queue, fetcher, statesCache, stateClearer);
		this.manager = manager;
		this.config2 = config2;
		this.executor = executor2;
	}

	@Override
	public void requeue(final List<PostitialConfig2> jobs) {
		super.requeue(jobs);
		if (hasPendingJobs() && config2.isNetworkAvailable()) {
			executor.execute(new ConfigUpdateRestarter(this));
		}
	}
}
