package com.welrenex;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

/**
 * A placement's stored decisions: whether each ad unit key was skipped or passed by its chance
 * roll (kept until reset), how many skips there were, and whether the overlay permission dialog
 * was offered.
 */
public class SkipStore implements PromptConfig {

	public static final Logger2 logger = LoggerFactory.create(SkipStore.class);
	public static final String SKIP_PREFIX = "postitial-adstates-skip-type-";
	public static final String SKIP_COUNT = "postitial-adstates-skip-count";
	public static final String PERMISSION_SHOWN = "postitial-adstates-permission-shown";

	public final PostitialConfigLoader.AdClientStates settings;
	public final MutableCache<String, Serializable> store;
	public final ExecutorService executor;

	public SkipStore(PostitialConfigLoader.AdClientStates settings, MutableCache<String, Serializable> store, ExecutorService executor) {
		this.settings = settings;
		this.store = store;
		this.executor = executor;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static MutableCache<String, Serializable> getStore(SkipStore owner) {
		return owner.store;
	}

	public Boolean wasSkipped(String key) {
		try {
			synchronized (store) {
				return (Boolean) store.get(SKIP_PREFIX + key);
			}
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
			return null;
		}
	}

	public void recordSkipped(String key) {
		try {
			synchronized (store) {
				store.put(SKIP_PREFIX + key, Boolean.TRUE);
				store.put(SKIP_COUNT, getSkipCount() + 1);
			}
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
		}
	}

	public void recordPassed(String key) {
		try {
			synchronized (store) {
				store.put(SKIP_PREFIX + key, Boolean.FALSE);
			}
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
		}
	}

	public int getSkipCount() {
		try {
			Serializable count = store.get(SKIP_COUNT);
			return count == null ? 0 : (Integer) count;
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
			return 0;
		}
	}

	/**
	 * Forgets every skip decision (in the background) and the skip count.
	 */
	public void reset() {
		try {
			synchronized (store) {
				store.put(SKIP_COUNT, 0);
			}
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
		}
		executor.execute(new SkipStateCleaner(this));
	}

	/**
	 * The permission dialog may be offered while the config allows any permission request.
	 */
	@Override
	public boolean isEnabled() {
		return settings.getPermissionRequestCap() > 0;
	}

	public boolean isShown() {
		try {
			return Boolean.TRUE.equals(store.get(PERMISSION_SHOWN));
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
			return false;
		}
	}

	/**
	 * The first message until the prompt has been offered once, the second after.
	 */
	@Override
	public boolean isPrimaryFirst() {
		return !isShown();
	}

	public void markShown() {
		try {
			store.put(PERMISSION_SHOWN, Boolean.TRUE);
		} catch (AdConversionException e) {
			logger.error("ERROR", e);
		}
	}
}
