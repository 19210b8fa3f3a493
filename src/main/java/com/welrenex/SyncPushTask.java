/*
 * A Runnable that flushes the FileWriter2 and then pushes true onto the queue, with both steps
 * done while holding the AdLoader2 class monitor.
 */
package com.welrenex;

public class SyncPushTask implements Runnable {

	public final AdLoader2 lock;
	public final FileWriter2 worker;
	public final BaseQueue sink;
	
	
	public SyncPushTask(AdLoader2 lock, FileWriter2 worker, BaseQueue sink) {
		this.lock = lock;
		this.worker = worker;
		this.sink = sink;
	}


	

	@Override
	public void run() {
		synchronized (AdLoader2.class) {
			
			worker.flush();
			
			sink.push(true);
			
		}
	}

}
