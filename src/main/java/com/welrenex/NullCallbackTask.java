/*
 * Runnable that completes the stored ResultCallback by applying it to null.
 */
package com.welrenex;

public class NullCallbackTask implements Runnable {
	public final ResultCallback callback;
	public final AdManager3 manager;
	
	public NullCallbackTask(AdManager3 pManager, ResultCallback cb) {
		manager = pManager;
		callback = cb;
	}
	
	@Override
	public void run(){
		callback.apply(null);
	}
}
