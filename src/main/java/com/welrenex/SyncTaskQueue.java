/*
 * Queue whose synchronized push wakes every thread waiting on this object, even when the push
 * throws.
 */
package com.welrenex;

public class SyncTaskQueue extends BaseQueue<AdCallbackMarker>{
	public final InMobiAdapter host;

	@Override
	public synchronized void push(AdCallbackMarker obj){
		try{
			super.push(obj);
		}finally{
			notifyAll();
		}
	}
	
	public SyncTaskQueue(InMobiAdapter host2){
		host = host2;
	}
}
