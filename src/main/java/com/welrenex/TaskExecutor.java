package com.welrenex;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {

	/**
	 * Submits a task together with a callback and returns a TaskFuture for it.
	 */
	TaskFuture submitWithCallback(Runnable task, ResultCallback<Void, Void> callback);

}
