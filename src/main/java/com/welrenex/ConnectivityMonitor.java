package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The engine's sessions, one per placement (AdEventLogger), and the two server queues behind them:
 * the event log (LogEventRunner, the primary monitor) and the config updates (UpdateConfigRunner,
 * the secondary). Each placement's stored state and remote config live on disk under
 * postitial-configuration, as do the jobs waiting in the two queues. While an activity is attached
 * the queues run and a connectivity receiver refreshes the device's address when the network comes
 * back.
 */
public class ConnectivityMonitor {

	public static final Logger2 logger = LoggerFactory.create(ConnectivityMonitor.class);

	public final ContextProvider context;
	public final ExecutorWrapper executor;
	public final NetworkStateReceiver receiver;
	public final Request request;
	public final ConfigRefreshTimer refreshTimer;
	public final MessageBus messageBus = new MessageBus();
	public final Map<String, MutableCache<String, Serializable>> stores = new HashMap<String, MutableCache<String, Serializable>>();
	public final Map<String, PostitialConfigLoader.AdClientStates> states = new HashMap<String, PostitialConfigLoader.AdClientStates>();
	public final Map<String, AdEventLogger> sessions = new HashMap<String, AdEventLogger>();
	public final PostitialConfigLoader statesLoader;
	public final KeyedCache<String, PostitialConfigLoader.AdClientStates> statesCache;
	public final LogEventRunner events;
	public final UpdateConfigRunner configs;
	public boolean registered;
	public boolean running;
	public boolean shuttingDown;

	public ConnectivityMonitor(ContextProvider context, ExecutorWrapper executor) {
		this.context = context;
		this.executor = executor;
		this.receiver = new NetworkStateReceiver(this, executor);
		this.request = new Request(ContextProvider.getServerUrl());
		this.refreshTimer = new ConfigRefreshTimer(context);
		this.statesLoader = new PostitialConfigLoader(new StoreCache(), executor);
		this.statesCache = new StatesCache();
		// both queues keep their jobs on disk under postitial-configuration (PostitialConfig, ConfigManager)
		this.events = new PostitialConfig(context, executor, request, statesCache, new MessageForwarder(this)).eventQueue;
		this.configs = new ConfigManager(context, executor, request, statesCache, new ConfigFetchedCallback()).configStore;
	}

	/**
	 * The placement's stored values, on disk under postitial-configuration/(environment)/(placement).
	 */
	public synchronized MutableCache<String, Serializable> store(String placementId) {
		MutableCache<String, Serializable> store = stores.get(placementId);
		if (store == null) {
			String env = CoreValues.getEnvironment().equals("") ? "prod" : CoreValues.getEnvironment();
			store = DiskCacheFactory.createStringCache(
					CachePaths.resolveFile("postitial-configuration/" + env + "/" + placementId, context));
			stores.put(placementId, store);
		}
		return store;
	}

	public class StoreCache extends AbstractCache<String, MutableCache<String, Serializable>> {
		@Override
		public MutableCache<String, Serializable> get(String placementId) {
			return store(placementId);
		}
	}

	/**
	 * One client states object per placement, so the config runner's updates reach its session.
	 */
	public class StatesCache extends AbstractCache<String, PostitialConfigLoader.AdClientStates> {
		@Override
		public PostitialConfigLoader.AdClientStates get(String placementId) throws AdConversionException {
			synchronized (ConnectivityMonitor.this) {
				PostitialConfigLoader.AdClientStates found = states.get(placementId);
				if (found == null) {
					found = statesLoader.get(placementId);
					states.put(placementId, found);
				}
				return found;
			}
		}
	}

	/**
	 * A placement's config was fetched: its refresh clock restarts.
	 */
	public class ConfigFetchedCallback implements ResultCallback<Void, String> {
		@Override
		public Void apply(String placementId) {
			refreshTimer.markChecked(placementId);
			return null;
		}
	}

	/**
	 * Told of each placement whose events went out: its session checks whether its config is due.
	 */
	public class MessageBus {
		public void post(final String placementId) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						getSession(placementId).reset();
					} catch (AdConversionException e) {
						logger.error("ERROR", e);
					}
				}
			});
		}
	}

	public synchronized AdEventLogger getSession(String placementId) throws AdConversionException {
		AdEventLogger session = sessions.get(placementId);
		if (session == null) {
			session = new AdEventLogger(context, store(placementId), placementId, executor, statesCache.get(placementId),
					configs, events, null, null, refreshTimer);
			sessions.put(placementId, session);
		}
		return session;
	}

	public AdController getController(String placementId) throws AdConversionException {
		return getSession(placementId);
	}

	public void onAttached() {
		executor.execute(new ConnectivityReceiverRegistrar(this));
		executor.execute(new StartTask(this));
	}

	public void onDetached() {
		executor.execute(new UnregisterReceiverTask(this));
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static ContextProvider getContextProvider(ConnectivityMonitor monitor) {
		return monitor.context;
	}

	public static ContextProvider getEnvironment(ConnectivityMonitor monitor) {
		return monitor.context;
	}

	public static NetworkStateReceiver getReceiver(ConnectivityMonitor monitor) {
		return monitor.receiver;
	}

	public static MessageBus getMessageBus(ConnectivityMonitor monitor) {
		return monitor.messageBus;
	}

	public static LogEventRunner getPrimaryMonitor(ConnectivityMonitor monitor) {
		return monitor.events;
	}

	public static UpdateConfigRunner getSecondaryMonitor(ConnectivityMonitor monitor) {
		return monitor.configs;
	}

	public static synchronized boolean isRegistered(ConnectivityMonitor monitor) {
		return monitor.registered;
	}

	public static synchronized void setRegistered(ConnectivityMonitor monitor, boolean registered) {
		monitor.registered = registered;
	}

	public static boolean isRunning(ConnectivityMonitor monitor) {
		return monitor.running;
	}

	public static void setRunning(ConnectivityMonitor monitor, boolean running) {
		monitor.running = running;
	}

	public static boolean isShuttingDown(ConnectivityMonitor monitor) {
		return monitor.shuttingDown;
	}
}
