package com.welrenex;

/**
 * The instant ads' logger.
 */
public class InstantAdManager {

	public static final Logger2 logger = LoggerFactory.create(InstantAdManager.class);

	public static Logger2 getLogger() {
		return logger;
	}
}
