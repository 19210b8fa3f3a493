package com.welrenex;

import com.welrenex.engine.AdEngineImpl;
import com.welrenex.engine.loader.LoadedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds one placement's load. Once its load callback is set it runs the waterfall (PostitialLoadTask,
 * AdLoader2) once per entry of its queue of delays: one immediate attempt for an in-app placement,
 * the config's polling periods for an exit placement. It keeps the best result, drops a loaded ad
 * when its ad source's duration runs out, and tells the callback when a load has ended.
 */
public class AdHolder2 {

	public static final Logger2 logger = LoggerFactory.create(AdHolder2.class);
	public static final Timer expiryTimer = new Timer("welrenex-ad-expiry", true);

	public final ContextProvider context;
	public final ExecutorWrapper executor;
	public final EngineCallback loader;
	public final PostitialConfigLoader.AdClientStates settings;
	public final SkipStore skipStore;
	public final AdModuleLoader modules;
	public final Map<String, String> userData;
	public final boolean gdprApplies;
	public final boolean gdprConsent;
	public final AdController events;
	public final AdEngineImpl.WeakPlacement placement;
	public final ConfigLoaderFactory.ConfigLoader configLoader;

	public AdLoader2.LoadResult result;
	public boolean canceled;
	public boolean expired;
	public LoadCallback loadCallback;

	public AdHolder2(ContextProvider context, ExecutorWrapper executor, EngineCallback loader,
			PostitialConfigLoader.AdClientStates settings, SkipStore skipStore, AdModuleLoader modules,
			Map<String, String> userData, boolean gdprApplies, boolean gdprConsent, AdController events,
			AdEngineImpl.WeakPlacement placement, ConfigLoaderFactory.ConfigLoader configLoader) {
		this.context = context;
		this.executor = executor;
		this.loader = loader;
		this.settings = settings;
		this.skipStore = skipStore;
		this.modules = modules;
		this.userData = userData;
		this.gdprApplies = gdprApplies;
		this.gdprConsent = gdprConsent;
		this.events = events;
		this.placement = placement;
		this.configLoader = configLoader;
	}

	/**
	 * Told when a load attempt has ended, with or without an ad.
	 */
	public interface LoadCallback {
		void onAdAvailable();
	}

	/**
	 * Setting the callback starts the load.
	 */
	public void setLoadCallback(LoadCallback callback) {
		synchronized (this) {
			loadCallback = callback;
		}
		List<Integer> delays = new ArrayList<Integer>();
		AdPlacement spec = loader.getPlacement();
		if (spec == AdPlacement.AFTER_EXIT_BACK || spec == AdPlacement.AFTER_EXIT_HOME) {
			delays.addAll(settings.getPpPeriods());
		}
		if (delays.isEmpty()) {
			delays.add(0);
		}
		executor.execute(new PostitialLoadTask(this, delays, callback, 1));
	}

	public synchronized void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	public synchronized boolean isLoaded() {
		return !canceled && !expired && result != null && result.getAd() instanceof LoadedAd;
	}

	public synchronized SerializableMarker getResult() {
		return result == null ? null : result.getAd();
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Logger2 getLog() {
		return logger;
	}

	public static ContextProvider getContext(AdHolder2 holder) {
		return holder.context;
	}

	public static ContextProvider getEnvironment(AdHolder2 holder) {
		return holder.context;
	}

	public static ExecutorWrapper getExecutor(AdHolder2 holder) {
		return holder.executor;
	}

	public static EngineCallback getLoader(AdHolder2 holder) {
		return holder.loader;
	}

	public static EngineCallback getTracker(AdHolder2 holder) {
		return holder.loader;
	}

	public static AdController getEvents(AdHolder2 holder) {
		return holder.events;
	}

	public static PostitialConfigLoader.AdClientStates getSettings(AdHolder2 holder) {
		return holder.settings;
	}

	public static PromptConfig getPrefs(AdHolder2 holder) {
		return holder.skipStore;
	}

	public static ConfigLoaderFactory.ConfigLoader getPromptList(AdHolder2 holder) {
		return holder.configLoader;
	}

	public static AdLoader2.LoadResult getResult(AdHolder2 holder) {
		return holder.result;
	}

	public static void setResult(AdHolder2 holder, AdLoader2.LoadResult result) {
		holder.result = result;
		holder.expired = false;
	}

	/**
	 * The messages of the list at url; an empty list when it can't be had.
	 */
	public static List<SerializableValue> getValues(ConfigLoaderFactory.ConfigLoader loader, String url) {
		try {
			List<SerializableValue> values = loader.get(url);
			if (values != null) {
				return values;
			}
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
		}
		return new ArrayList<SerializableValue>();
	}

	public static List<SerializableValue> getPermissionItems(ConfigLoaderFactory.ConfigLoader loader, String url) {
		return getValues(loader, url);
	}

	/**
	 * Runs the waterfall once, trying only groups whose tier is below maxTier.
	 */
	public static AdLoader2.LoadResult loadNext(AdHolder2 holder, int maxTier, int attempt) {
		try {
			AdLoader2 loader = new AdLoader2(holder.context, holder.loader, holder.settings, holder.skipStore,
					holder.modules, holder.userData, holder.executor, holder.gdprApplies, holder.gdprConsent,
					holder.placement, holder.events, maxTier, attempt);
			return loader.loadAd();
		} catch (AdLoadException e) {
			logger.error("ERROR", e);
			return new AdLoader2.LoadResult(new BaseAdView(), -1, -1);
		}
	}

	/**
	 * Another attempt from the queue, unless the load was cancelled.
	 */
	public static void scheduleNext(AdHolder2 holder, List<Integer> queue, LoadCallback callback, int attempt) {
		synchronized (holder) {
			if (holder.canceled) {
				return;
			}
		}
		holder.executor.execute(new PostitialLoadTask(holder, queue, callback, attempt));
	}

	/**
	 * After ms the loaded ad is no longer offered, unless a newer result replaced it.
	 */
	public static void scheduleExpiry(final AdHolder2 holder, long ms, final LoadCallback callback) {
		final AdLoader2.LoadResult loaded = holder.result;
		expiryTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (holder) {
					if (holder.result == loaded) {
						holder.expired = true;
					}
				}
			}
		}, Math.max(ms, 0));
	}
}
