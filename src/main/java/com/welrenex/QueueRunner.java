package com.welrenex;

import java.util.LinkedList;

/**
 * Runs the oldest queued task of a SerialExecutor, if one is left.
 */
public class QueueRunner implements Runnable {

    public final SerialExecutor owner;

    public QueueRunner(SerialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LinkedList<?> tasks = SerialExecutor.getTasks(owner);
        Runnable next;
        synchronized (tasks) {
            if (tasks.isEmpty()) {
                return;
            }
            next = (Runnable) tasks.removeFirst();
        }
        next.run();
    }
}
