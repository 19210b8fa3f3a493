/*
 * Logger that prefixes each message with "[SimpleName], " and forwards it to one of two shared
 * backends. currentLogger uses the debug AdLogger when the debug.welrenex.enable_logs system
 * property is true or the environment is a development one, and the release AndroidLogger
 * otherwise.
 */
package com.welrenex;

import android.text.TextUtils;

import com.welrenex.engine.CoreValues;

public class PrefixedLogger implements Logger2 {
	
	public static final Logger2 releaseLogger = new AndroidLogger();
	public static final Logger2 debugLogger = new AdLogger();
	public static volatile Logger2 activeLogger = releaseLogger;
	
	public static boolean isLoggingEnabled() {
		return Boolean.parseBoolean(AdUtils.getSystemProperty("debug.welrenex.enable_logs"))
				|| CoreValues.isDevEnvironment();
	}

	/**
	 * Starts at 0, so the first call always checks. It changes only inside the synchronized
	 * currentLogger, while activeLogger is volatile for reads. Example: after a check at 1000 ms,
	 * calls reuse the result until 10999 ms and recheck at 11000 ms.
	 */
	public static long lastCheckTime = 0L;

	// Re-evaluates the logging switch at most every 10 seconds
	public static synchronized Logger2 currentLogger() {
		if (System.currentTimeMillis() - lastCheckTime >= 10000L) {
			lastCheckTime = System.currentTimeMillis();
			activeLogger = isLoggingEnabled() ? debugLogger : releaseLogger;
		}
		return activeLogger;
	}

	public final String tag;

	public PrefixedLogger(Class<?> clasz) {
		// A null class gives an empty tag, and withTag then leaves messages without a prefix.
		tag = clasz != null ? clasz.getSimpleName() : "";
	}

	@Override
	public void error(String message) {
		currentLogger().error(withTag(message));
	}

	public final String withTag(String message) {
		if (!TextUtils.isEmpty(tag)) {
			message = "[" + tag + "], " + message;
		}
		return message;
	}

	@Override
	public void warn(String message) {
		currentLogger().warn(withTag(message));
	}

	@Override
	public void warn(String message, Throwable t) {
		currentLogger().warn(withTag(message), t);
	}

	@Override
	public void info(String message, Object args) {
		currentLogger().info(withTag(message), args);
	}

	@Override
	public void info(String message) {
		currentLogger().info(withTag(message));
	}

	@Override
	public void error2(String message, Throwable t) {
		currentLogger().error2(withTag(message), t);
	}

	@Override
	public void debug(String message, Throwable t) {
		currentLogger().debug(withTag(message), t);
	}

	@Override
	public void debug(String message, Object args) {
		currentLogger().debug(withTag(message), args);
	}

	@Override
	public void debug(String message) {
		currentLogger().debug(withTag(message));
	}

	@Override
	public void info(String message, Throwable t) {
		currentLogger().info(withTag(message), t);
	}

}
