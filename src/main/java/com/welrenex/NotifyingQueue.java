/*
 * Queue of AdCallbackMarker values whose push wakes every thread waiting on the queue's monitor,
 * even when the push itself throws.
 */
package com.welrenex;

public class NotifyingQueue extends BaseQueue<AdCallbackMarker> {
	
	public final AdColonyAdapter owner;

	public NotifyingQueue(AdColonyAdapter aNotifyingQueueOwner) {
		owner = aNotifyingQueueOwner;
	}

	@Override
	public synchronized void push(AdCallbackMarker closePlacementResponse) {
		try {
			super.push(closePlacementResponse);
		} finally {
			// notifyAll is allowed here because push is synchronized and so holds this object's
			// monitor.
			NotifyingQueue.this.notifyAll();
		}
	}


}
