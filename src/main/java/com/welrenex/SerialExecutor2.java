/*
 * Queues commands and passes them to a delegate executor, each wrapped in a ReleasingRunnable that
 * holds this executor. scheduleNext polls the head of the queue, records it as running and hands
 * it to the delegate; an empty queue leaves running null. Both methods are synchronized on this
 * instance.
 */
package com.welrenex;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

public class SerialExecutor2 implements Executor {
	public final boolean serialized;
	public final Queue<Runnable> queue = new LinkedList<Runnable>();
	public final Executor delegate;
	public Runnable running;

	public SerialExecutor2(Executor delegIn) {
		super();
		delegate = delegIn;
		serialized = false;
		
	}
	
	public synchronized void scheduleNext(){
		running = queue.poll();
		if(running != null){
			delegate.execute(running);
		}
	}
	
	@Override
	public synchronized void execute(Runnable command) {
		// serialized is always false after construction, so this condition always holds and every
		// command is queued.
		if(!serialized || running == null){
			queue.offer(new ReleasingRunnable(this, command));
		}
		// The delegate is started only when nothing is recorded as running; otherwise the new
		// command waits in the queue.
		if(running == null){
			scheduleNext();
		}
		
	}

}
