package com.welrenex;

/**
 * The parallel resource loader ("ParallelResourceLoaderImpl" in ResourceLoadTask2's logs): only
 * its logger and the listener that a finished load is reported to are named by the files.
 */
public class AdTaskRunner {

	public static final Logger2 logger = LoggerFactory.create(AdTaskRunner.class);

	public static Logger2 getLogger() {
		return logger;
	}

	/** Told when the load for a key has ended, and whether its value is kept. */
	public interface AdTaskListener {
		void finishLoad(Object key, boolean useCache);
	}
}
