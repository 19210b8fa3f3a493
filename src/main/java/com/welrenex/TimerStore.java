package com.welrenex;

/**
 * A small persistent store of flags and times, under string keys.
 */
public interface TimerStore {

	boolean getBoolean(String key, boolean defaultValue);

	long getLong(String key, long defaultValue);

	void putBoolean(String key, boolean value);

	void putLong(String key, long value);
}
