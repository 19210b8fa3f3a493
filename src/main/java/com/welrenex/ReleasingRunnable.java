/*
 * Wraps a task for a serial executor and asks that executor to schedule the next task in finally,
 * so a task that throws still does not stall the queue.
 */
package com.welrenex;

public class ReleasingRunnable implements Runnable {

    public final SerialExecutor2 releaser;
    public final Runnable task;

    public ReleasingRunnable(SerialExecutor2 releaser, Runnable r) {
        super();
        this.releaser = releaser;
        this.task = r;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            releaser.scheduleNext();
        }
    }

}
