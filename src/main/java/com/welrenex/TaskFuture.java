package com.welrenex;

import java.util.concurrent.Future;

/**
 * The future of a task handed to a TaskExecutor; cancelling it stops the task.
 */
public interface TaskFuture extends Future<Void> {
}
