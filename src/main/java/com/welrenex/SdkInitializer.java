package com.welrenex;

/**
 * What InitRunnable starts and InitFailureHandler disables when its init fails; no file names one
 * that implements it.
 */
public interface SdkInitializer {

	Logger2 LOG = LoggerFactory.create(SdkInitializer.class);

	void initialize() throws HighlanderException;

	void disable();

	static void initialize(SdkInitializer initializer) throws HighlanderException {
		initializer.initialize();
	}

	static Logger2 getLogger() {
		return LOG;
	}
}
