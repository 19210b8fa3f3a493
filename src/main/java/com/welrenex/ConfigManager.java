/*
 * Builds the disk-backed storage for postitial configuration and hands it to a
 * DefaultUpdateConfigRunner, which becomes the configStore returned by the accessors. Two cache
 * files are resolved under an environment-specific directory: one keyed by long values holding
 * job-plan configs, and one holding a string list wrapped in a named queue whose listener refers
 * back to this manager. The queue and the job cache are joined in a CounterOwner and passed to the
 * runner with the device info, executor, request provider, client-state cache and fetcher.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.io.File;
import java.util.concurrent.Executor;

public class ConfigManager {

	public static final Logger2 logger = LoggerFactory.create(ConfigManager.class);
	public final UpdateConfigRunner configStore;

	public ConfigManager(final DeviceInfo di, final Executor executor, final Request provider, 
			final KeyedCache<String, PostitialConfigLoader.AdClientStates> adClientCache, final ResultCallback<Void, String> fetcher) {
		// An empty environment string selects the prod directory; any other value is used as is,
		// so an environment of staging gives postitial-configuration/staging.
		final String dir  = "postitial-configuration/"+((CoreValues.getEnvironment().equalsIgnoreCase(""))?"prod":CoreValues.getEnvironment());
		final CachePaths paths = new CachePaths(dir);
		final File configJobCache = CachePaths.resolveFile(paths.configJobCachePath, di);
		// Job-plan values go through the config converter and the byte-array/string converter,
		// each reversed, composed into one codec for the long-keyed cache.
		final ComposedConverter jobPlanConfigCodec = new ComposedConverter<>(
			new ReversedConverter<>(new PostitialConfigConverter())
			, new ReversedConverter<>(new ByteArrayStringConverter())
				);
		final MutableCache configJobCacheD = DiskCacheFactory.createLongKeyCache(configJobCache
				, new ReversedConverter(new ByteCodec())
				, new LongStringConverter()
				, jobPlanConfigCodec
				);
		final File configListCache = CachePaths.resolveFile(paths.configListCachePath, di);
		final StringListCodec allJobPlansCodec = new StringListCodec();
		final MutableCache configListCacheMutable = DiskCacheFactory.createCache(
				configListCache, new ReversedConverter(new ByteCodec()), allJobPlansCodec);

		// The queue listener receives this manager while it is still being constructed, before
		// configStore has been assigned.
		final QueueListener flusher = new QueueListener(this);
		final NamedQueue uncasted = new NamedQueue(
				"postitial-UpdateConfigRunnerQueue"
				, configListCacheMutable, flusher);
		WrappedQueue listCache = new WrappedQueue(uncasted);
		final CounterOwner buffered = new CounterOwner<>(listCache, configJobCacheD);
		
		
		// The device info and executor are each passed twice, once for each of two separate runner
		// constructor parameters.
		configStore = new DefaultUpdateConfigRunner(this, di, executor, buffered, provider, adClientCache, fetcher, di, executor);
	}
	
	public static Logger2 getLogger() {
		return logger;
	}

	public static Logger2 logger() {
		return logger;
	}

	/**
	 * Returns the same field as getConfigStore and configStore(owner).
	 */
	public static UpdateConfigRunner getJobPool(ConfigManager owner) {
		return owner.configStore;
	}
	
	public UpdateConfigRunner getConfigStore() {
		return configStore;
	}
	
	public static UpdateConfigRunner configStore(ConfigManager owner) {
		return owner.configStore;
	}

}
