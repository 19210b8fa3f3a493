/*
 * Implements TimerStore on top of SharedPreferences, reading values with caller-supplied defaults.
 */
package com.welrenex;

import android.content.SharedPreferences;

public class SharedPreferencesStore implements TimerStore {
	public final SharedPreferences preferences;

	public final ContextProvider owner;

	public SharedPreferencesStore(ContextProvider provider, SharedPreferences prefs) {
		owner = provider;
		this.preferences = prefs;
	}

	@Override
	public boolean getBoolean(String paused, boolean defaultValue) {
		return preferences.getBoolean(paused, defaultValue);
	}

	@Override
	public long getLong(String lastTimeReported, long defaultLast) {
		return preferences.getLong(lastTimeReported, defaultLast);
	}

	@Override
	public void putBoolean(String paused, boolean paused2) {
		// Every put opens its own editor and commits synchronously, so each value is on disk when
		// the call returns, at the cost of one write per call.
		preferences.edit().putBoolean(paused, paused2).commit();
	}

	@Override
	public void putLong(String lastTimeReported, long current) {
		preferences.edit().putLong(lastTimeReported, current).commit();
	}

}
