package com.welrenex;

/**
 * What DeferredAdLoadTask loads later on another thread; no file names one that implements it.
 */
public interface DeferredAdLoader {

	Logger2 LOG = LoggerFactory.create(DeferredAdLoader.class);

	void load() throws HighlanderException;

	static void load(DeferredAdLoader loader) throws HighlanderException {
		loader.load();
	}

	static Logger2 getLogger() {
		return LOG;
	}
}
