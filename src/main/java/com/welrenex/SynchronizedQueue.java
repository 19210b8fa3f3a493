/*
 * Queue whose push holds the lock and wakes all threads waiting on it, even when the underlying
 * push throws.
 */
package com.welrenex;

public class SynchronizedQueue extends BaseQueue<AdCallbackMarker> {

	public final StartAppAdLoader owner;
	
	public SynchronizedQueue(StartAppAdLoader owner) {
		this.owner=owner;
	}

	@Override
	public synchronized void push(AdCallbackMarker marker) {
		try{
		super.push(marker);
		} finally {
			notifyAll();
		}
	}

	
	

}
