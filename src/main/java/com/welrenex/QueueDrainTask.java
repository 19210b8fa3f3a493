package com.welrenex;

import java.util.Set;

/**
 * Runs queued commands of a ThrottledExecutor while fewer than its limit are running; each
 * command counts as running until it returns.
 */
public class QueueDrainTask implements Runnable {

    public final ThrottledExecutor owner;

    public QueueDrainTask(ThrottledExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Set<Runnable> running = ThrottledExecutor.getRunning(owner);
        while (true) {
            Runnable next;
            synchronized (running) {
                if (running.size() >= ThrottledExecutor.getMaxRunning(owner) || ThrottledExecutor.getQueue(owner).isEmpty()) {
                    return;
                }
                next = ThrottledExecutor.getQueue(owner).removeFirst();
                running.add(next);
            }
            try {
                next.run();
            } catch (Throwable t) {
                ThrottledExecutor.LOG.error("ERROR", t);
            } finally {
                synchronized (running) {
                    running.remove(next);
                }
            }
        }
    }
}
