/*
 * Queue of AdCallbackMarker values whose push notifies every thread waiting on this queue, even
 * when the underlying push throws.
 */
package com.welrenex;

public class WaitingQueue extends BaseQueue<AdCallbackMarker> {
	
	public final UnityAdLoader owner;

	public WaitingQueue(UnityAdLoader unityAdLoader) {
		owner = unityAdLoader;
	}

	@Override
	public synchronized void push(AdCallbackMarker closePlacementResponse) {
		try {
			super.push(closePlacementResponse);
		} finally {
			WaitingQueue.this.notifyAll();
		}
	}


}
