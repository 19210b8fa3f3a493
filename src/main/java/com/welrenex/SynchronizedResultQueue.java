package com.welrenex;

/**
 * Queue that wakes up waiting threads whenever an element is pushed.
 */
public class SynchronizedResultQueue extends BaseQueue<AdCallbackMarker> {

	public final StartAppAdLoader owner;

	@Override
	public synchronized void push(AdCallbackMarker marker) {
		try {
			super.push(marker);
		}finally {
			// notifyAll runs in finally, so waiting threads wake even if the base push throws. It
			// needs the lock this synchronized method holds.
			notifyAll();
		}
	}
	
	public SynchronizedResultQueue(StartAppAdLoader owner) {
		this.owner = owner; 
	}

}
