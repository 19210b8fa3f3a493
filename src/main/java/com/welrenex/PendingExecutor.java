/*
 * Gate in front of an executor. Tasks submitted before start() are held, start() hands them all to
 * the executor, and tasks submitted afterwards go straight through.
 */
package com.welrenex;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class PendingExecutor {
    public final Executor executor;
    public boolean started;
    /**
     * Because this is a HashSet, held tasks are released in no fixed order, and a task equal to
     * one already held is kept only once.
     */
    public final Set<Runnable> pending = new HashSet<Runnable>();

    public PendingExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void enqueue(Runnable task) {
        if (!started) {
            pending.add(task);
        } else {
            executor.execute(task);
        }
    }

    public synchronized void start() {
        started = true;
        for (Runnable task : pending) {
            executor.execute(task);
        }
        pending.clear();
    }

    public boolean isStarted() {
        return this.started;
    }
}
