package com.welrenex;

import android.util.Log;

/**
 * The library's logger. An implementation writes the four plain levels; every other form the
 * callers use falls back to them, with the argument or the stack trace appended.
 */
public interface Logger2 {

	void debug(String message);

	void info(String message);

	void warn(String message);

	void error(String message);

	default void debug(String message, Object args) {
		debug(message + " " + args);
	}

	default void debug(String message, Throwable t) {
		debug(message + "\n" + Log.getStackTraceString(t));
	}

	default void debugWithTag(String tag, String message) {
		debug("[" + tag + "] " + message);
	}

	default void logDebug(String message) {
		debug(message);
	}

	default void log(String message) {
		debug(message);
	}

	default void info(String message, Object args) {
		info(message + " " + args);
	}

	default void info(String message, Throwable t) {
		info(message + "\n" + Log.getStackTraceString(t));
	}

	default void logInfo(String message) {
		info(message);
	}

	default void infoWithObject(String message, Object p) {
		info(message, p);
	}

	default void infoWithStack(String message, Throwable t) {
		info(message, t);
	}

	default void warn(String message, Throwable t) {
		warn(message + "\n" + Log.getStackTraceString(t));
	}

	default void warnWithObject(String message, Object p) {
		warn(message + " " + p);
	}

	default void warnWithStack(String message, Throwable t) {
		warn(message, t);
	}

	default void error(String message, Throwable t) {
		error(message + "\n" + Log.getStackTraceString(t));
	}

	default void error2(String message, Throwable t) {
		error(message, t);
	}

	default void errorWithStack(String message, Throwable t) {
		error(message, t);
	}

	default void logError(String message, Throwable t) {
		error(message, t);
	}

	default void exception(String message, Throwable t) {
		error(message, t);
	}

	default void logException(String message, Throwable t) {
		error(message, t);
	}

	default void logThrowable(String message, Throwable t) {
		error(message, t);
	}
}
