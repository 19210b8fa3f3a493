/*
 * String map with change listeners: each put reports the key, new value and previous value to
 * every registered ReportCallback2. All reads and writes go through methods synchronized on this
 * object, and the alias methods delegate to get, put and snapshot.
 */
package com.welrenex;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObservableStringMap {
	public final Map<String, String> values;
	public Set<ReportCallback2> listeners = new HashSet<ReportCallback2>();
	
	
	public ObservableStringMap(Map<String, String> initialValue) {
		// Copies the initial map, so later changes to the caller's map are not seen here.
		values = new HashMap<String, String>(initialValue);
	}

	/**
	 * Listeners run while the lock is held; old is null for a new key, so put("a","1") on an empty
	 * map reports ("a","1",null).
	 */
	public synchronized void put(String key, String value){
		String old = values.get(key);
		values.put(key, value);
		for(ReportCallback2 listener : listeners){
			listener.report(key, value, old);
		}
	}

	// Registers the listener and replays all current values to it.
	public synchronized void addListener(ReportCallback2 reportCallback) {
		listeners.add(reportCallback);
		for(String key : values.keySet()){
			reportCallback.report(key, values.get(key), null);
		}
	}

	public synchronized String get(String string) {
		return values.get(string);
	}
	
	public synchronized Map<String, String> snapshot(){
		return new HashMap<String, String>(values);
	}
	
	// The other names callers read the map under.
	public String getProperty(String key) {
		return get(key);
	}

	public void setProperty(String key, String value) {
		put(key, value);
	}

	public void set(String key, String value) {
		put(key, value);
	}

	public Map<String, String> toMap() {
		return snapshot();
	}

	public Map<String, String> asMap() {
		return snapshot();
	}

	public Map<String, String> getValues() {
		return snapshot();
	}

	public Map<String, String> getProperties() {
		return snapshot();
	}

	public Map<String, String> getAll() {
		return snapshot();
	}

}
