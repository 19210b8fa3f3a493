/*
 * Pushes each item onto the queue, then wakes every thread waiting on the queue's monitor so a
 * worker can take it.
 */
package com.welrenex;

public class QueuePusher implements ResultCallback<Void, QueueItem> {
	public final QueueWorker worker;
	public final BaseQueue queue;
	
	public QueuePusher(QueueWorker worker, BaseQueue queue) {
		this.worker = worker;
		this.queue = queue;
	}
	@Override
  public Void apply(QueueItem input) {
		queue.push(input);
		// notifyAll needs the queue's monitor, and waiters must wait on this same object for the
		// wake-up to reach them.
		synchronized (queue) {
			queue.notifyAll();
		}
	  return null;
  }
}
