/*
 * Runnable that loads one keyed value from a KeyedCache and delivers the outcome to every callback
 * waiting on that key. After the load, it locks the cache listener and then the pending-request
 * map, tells the listener the load finished, copies the waiting callback list and sets the key's
 * entry to null. Each callback is then run on the executor through a ForwardingTask, with either
 * the value or the exception.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ResourceLoadTask2 implements Runnable {

	public final KeyedCache loader;
	public final Object key;
	public final String name;
	public final AdTaskRunner.AdTaskListener cache;
	public final Map pendingRequests ;
	public final boolean useCache;
	public final ExecutorService executor;

	public ResourceLoadTask2(KeyedCache loader, Object key, String name, AdTaskRunner.AdTaskListener cache, Map pendingRequests, boolean useCache, ExecutorService executor) {
		this.loader = loader;
		this.key = key;
		this.name = name;
		this.cache = cache;
		this.pendingRequests = pendingRequests;
		this.useCache = useCache;
		this.executor = executor;
	}

	@Override
	public void run() {
		Object value = null;
		Exception ex = null;
		try {
			value = loader.get(key);
		} catch (AdConversionException e) {
			ex = e;
			AdTaskRunner.getLogger().debug(
					"<ParallelResourceLoaderImpl><22>, ResourceException Error loading resource in ParellelResourceLoaderImpl "
							+ name, e);
		} catch (Exception e) {
			ex = e;
			AdTaskRunner.getLogger().logException(
					"<ParallelResourceLoaderImpl><23>, Exception Error loading resource in ParellelResourceLoaderImpl "
							+ name, e);
		} finally {
			List callbacks;
			// The cache lock is taken before the map lock; code that takes both in the other order
			// could deadlock with this.
			synchronized (cache) {
				synchronized (pendingRequests) {
					LinkedList ls = (LinkedList) pendingRequests.get(key);
					cache.finishLoad(key, useCache);
					// The key stays in the map, mapped to null, so callbacks added after this
					// point are not in the copied list.
					pendingRequests.put(key, null);
					if (ls != null) {
						// The copy lets the callbacks be dispatched outside both locks.
						callbacks = new ArrayList(ls);
					} else {
						// With no waiting list, nothing is delivered and the load is logged as an
						// error.
						callbacks = new ArrayList();
						AdTaskRunner.getLogger().error("We just did a call to the server for no reason2! "+name);
					}
				}
			}
			// status 2 carries the exception, status 0 the loaded value
			CallbackValue v;
			if (ex != null) {
				v = new CallbackValue(null, ex, 2);
			} else {
				v = new CallbackValue(value, null, 0);
			}
			// Each callback receives the same CallbackValue instance.
			for (Iterator iterator = callbacks.iterator(); iterator.hasNext();) {
				ResultCallback rc = (ResultCallback) iterator.next();
				executor.execute(new ForwardingTask(this, rc, v));
			}
		}
	}
}
