package com.welrenex;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Queues the tasks of a TaskExecutor and lets at most maxPermitsAtOnce of them run at once.
 * process() takes the next task, acquire() waits for a free permit and hands that task out as a
 * Slot; when the slot's task ends, its permit is freed and its callback runs on the
 * exception transport executor.
 */
public class AdManager3 {

	public final Executor callbackExecutor;
	public final Semaphore permits;
	public final SafeCounter ids;
	public final BlockingQueue<Slot> queue = new LinkedBlockingQueue<Slot>();
	public Slot next;

	public AdManager3(Executor callbackExecutor, int maxPermitsAtOnce, SafeCounter ids) {
		this.callbackExecutor = callbackExecutor;
		this.permits = new Semaphore(maxPermitsAtOnce);
		this.ids = ids;
	}

	public TaskFuture enqueue(Runnable task, ResultCallback callback) {
		Slot slot = new Slot(ids.get(), task, callback);
		queue.add(slot);
		return slot;
	}

	/** Waits for the next queued task. */
	public void process() {
		try {
			next = queue.take();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Waits for a free permit and returns the task that process() took. */
	public Slot acquire() throws InterruptedException {
		if (Thread.currentThread().isInterrupted()) {
			throw new InterruptedException();
		}
		permits.acquire();
		return next;
	}

	public void register(Future<?> future, Slot slot) {
		slot.running = future;
	}

	/** Runs the slot's task, then frees its permit and hands on its callback. */
	public void run(Slot slot) {
		try {
			slot.task.run();
		} finally {
			permits.release();
			callbackExecutor.execute(new NullCallbackTask(this, slot.callback));
		}
	}

	public class Slot implements TaskFuture {
		public final int id;
		public final FutureTask<Void> task;
		public final ResultCallback callback;
		public volatile Future<?> running;

		public Slot(int id, Runnable task, ResultCallback callback) {
			this.id = id;
			this.task = new FutureTask<Void>(task, null);
			this.callback = callback;
		}

		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			return task.cancel(mayInterruptIfRunning);
		}

		@Override
		public boolean isCancelled() {
			return task.isCancelled();
		}

		@Override
		public boolean isDone() {
			return task.isDone();
		}

		@Override
		public Void get() throws InterruptedException, ExecutionException {
			return task.get();
		}

		@Override
		public Void get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
			return task.get(timeout, unit);
		}
	}
}
