package com.welrenex;

/**
 * The shared logger of the close button's timers.
 */
public final class Logs {

	public static final Logger2 logger = LoggerFactory.create(Logs.class);

	private Logs() {
	}

	public static Logger2 getInstance() {
		return logger;
	}

	public static Logger2 getLogger() {
		return logger;
	}
}
