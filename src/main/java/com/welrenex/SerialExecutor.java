package com.welrenex;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public Executor delegate;
    public LinkedList<Runnable> tasks = new LinkedList<Runnable>();
    public static final Logger2 logger = LoggerFactory.create(SerialExecutor.class);

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /**
     * Static accessors let other classes read the pending list and ask for the next run.
     */
    public static LinkedList getTasks(SerialExecutor executor) {
        return executor.tasks;
    }

    public static void triggerNext(SerialExecutor executor) {
        executor.scheduleNext();
    }

    // Keeps at most two queued tasks; when full, the newest task replaces the last pending one.
    public void execute(Runnable run) {

        synchronized (tasks) {
            if (tasks.size() == 0) {
                tasks.add(run);
                scheduleNext();
            } else if (tasks.size() == 1) {
                tasks.add(run);
                scheduleNext();
            } else if (tasks.size() == 2) {
                // Example: with A and B pending, submitting C drops B, leaving A then C.
                tasks.removeLast();
                tasks.add(run);
                scheduleNext();
            }

        }

    }

    /**
     * Does nothing when the list is empty; otherwise it hands one queue runner to the delegate.
     */
    public final void scheduleNext() {
        if (tasks.size() > 0) {
            delegate.execute(new QueueRunner(this));
        }
    }
}
