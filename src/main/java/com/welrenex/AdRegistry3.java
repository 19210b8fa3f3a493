/*
 * Tracks ads and their event listeners by integer id, so callers can pass a plain number around
 * and exchange it later for the objects. register assigns the next id, starts a DelayedTask for
 * that id on a single background thread, and stores both objects. takeAd and takeListener each
 * remove their entry, so each object can be taken once. All three methods lock the class, so ids
 * are unique and the two maps stay in step.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdRegistry3 {

	/**
	 * Keyed by the id from register; an entry leaves this map only through takeAd.
	 */
	public static final Map<Integer, AdDispatcher> ads = new HashMap<Integer, AdDispatcher>();
	/**
	 * Shares keys with ads; an entry leaves this map only through takeListener.
	 */
	public static final Map<Integer, AdEventsListener> listeners = new HashMap<Integer, AdEventsListener>();
	public static volatile int nextId;
	/**
	 * A single worker thread runs the DelayedTasks one at a time, in the order register submitted
	 * them.
	 */
	public static final ExecutorService executor = Executors.newSingleThreadExecutor();
	
	public static synchronized int register(AdDispatcher ref, AdEventsListener listener) {
		// The counter starts at 0 and is incremented before use, so the first id handed out is 1.
		nextId++;
		
		// The task is queued before the maps are filled, but it cannot run until this synchronized
		// method has returned, whenever it also locks on the class.
		executor.execute(new DelayedTask(nextId));
		
		ads.put(nextId, ref);
		listeners.put(nextId, listener);
		
		return nextId;
	}
	
	/**
	 * Removal makes retrieval one-shot: a second call with the same id, or an id that was never
	 * registered, returns null.
	 */
	public static synchronized AdDispatcher takeAd(int id) {
		AdDispatcher dispatcher = ads.remove(id);
		
		if (dispatcher != null) {
			return dispatcher;
		} else { 
			return null;
		}
	}
	
	public static synchronized AdEventsListener takeListener(int id) {
		AdEventsListener listener = listeners.remove(id);
		
		if (listener != null) {
			return listener;
		} else {
			return null;
		}
	}
	
}
