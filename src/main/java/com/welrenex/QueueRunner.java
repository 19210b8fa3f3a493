package com.welrenex;

/**
 * Runs the first queued task and then schedules the next one.
 */
public class QueueRunner implements Runnable {

	public final SerialExecutor owner;

	@Override
	public void run() {
		final Runnable active;
		synchronized (SerialExecutor.getQueue(owner)) {
			if(SerialExecutor.getQueue(owner).size()!=0) {
				// The task stays at the head of the queue while it runs and is removed only
				// afterward.
				active = (Runnable) SerialExecutor.getQueue(owner).getFirst();
			} else {
				active = null; 
			}
		}
		if(active!=null) {
			try {
				active.run();
			}finally {
				SerialExecutor.getQueue(owner).removeFirst(); 
				SerialExecutor.scheduleNext(owner);
			}
		}
	}

	public QueueRunner(SerialExecutor owner) {
		this.owner = owner;
	}

}
