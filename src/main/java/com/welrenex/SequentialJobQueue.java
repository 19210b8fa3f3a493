/*
 * Base for queues whose jobs run in batches on worker tasks handed to a ThrottledExecutor. Jobs
 * come in through enqueue. Each worker is a SequentialJobRunner that polls up to batchSize jobs
 * and passes them to the subclass's prepare and runBatch. The subclass also gets onQueueDrained
 * when a runner finds nothing and requeue when jobs go back after a failure. The queue object
 * itself is the lock shared with the runners.
 */
package com.welrenex;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public abstract class SequentialJobQueue<Job> {

    public static final Logger2         log = LoggerFactory.create(SequentialJobQueue.class);
    public final ThrottledExecutor      threadPool;
    public final int                    maxThreads;

    public final int                    maxSize;
    public final int                    batchSize;
    public final Queue<Job>             queue;

    public final boolean                waitForBatch;

    /**
     * Volatile, so runners read the latest value; clearing it stops new runners from starting and
     * ends a runner's loop after its current batch.
     */
    public volatile boolean running = true;

    public SequentialJobQueue(Queue<Job> q, int maxThreads, int maxSize, int batchSize, Executor e, boolean waitForBatch) {
        this(q, maxThreads, maxSize, batchSize, e, waitForBatch, "default");
    }

    public static Queue getQueue(SequentialJobQueue jobQueue) {
        return jobQueue.queue;
    }

    public static int getBatchSize(SequentialJobQueue jobQueue) {
        return jobQueue.batchSize;
    }

    public static String getName(SequentialJobQueue jobQueue) {
        return jobQueue.name;
    }

    public static boolean isRunning(SequentialJobQueue jobQueue) {
        return jobQueue.running;
    }

    public static boolean isWaitForBatch(SequentialJobQueue jobQueue) {
        return jobQueue.waitForBatch;
    }

    public SequentialJobQueue(Queue<Job> q, int maxThreads, int maxSize, int batchSize, Executor e, boolean waitForBatch, String name) {
        this.name = name;
        this.threadPool = new ThrottledExecutor(e, maxThreads, maxSize);
        this.maxThreads = maxThreads;
        this.maxSize = maxSize;
        this.batchSize = batchSize;
        this.queue = q;
        this.waitForBatch = waitForBatch;
        // Workers start right away, but only if the given queue already holds jobs.
        startWorkers(false);
    }

    public static Logger2 getLogger() {
        return log;
    }

    /**
     * Returned jobs are dropped from the batch; the runner puts any jobs left over back on the
     * queue.
     */
    public abstract List<Job> runBatch(List<Job> works) throws AdException;

    // called when all jobs are drained from the queue.
    public abstract void onQueueDrained();

    // called when jobs are put back on the queue after a failed prepare or run
    public abstract void requeue(List<Job> jobs);

    public abstract void prepare() throws AdException;

    public void startWorkers(boolean force) {
        // Each pass may submit one runner, so up to maxThreads runners start; whether they run at
        // the same time is up to the executor.
        for (int i = 0; i < maxThreads; ++i) {
            startInternal(force);
        }
    }

    public final void startInternal(boolean force) {

        try {
            synchronized (queue) {
                // With waitForBatch set, a partial batch waits unless forced: with batchSize 10
                // and 4 jobs queued, nothing starts.
                if (waitForBatch && !force && queue.size() < batchSize) {
                    
                    return;
                }

                if (queue.size() > 0 && running) {
                    log.error("postitialLog adding job startInternal 1 "+
                        queue.size());
                    this.threadPool.execute(new SequentialJobRunner<Job>(this, force));
                }
            }
        } catch(Exception e) {
            // Any failure here, including one thrown from the executor, empties the queue, so its
            // jobs are lost.
            log.exception("ERROR", e);
            
            try {
                queue.clear();
            } catch(Exception e2) {
                log.exception("ERROR", e2);
            }
        }
    }

    public void enqueue(Job job) {
        
        try {
            synchronized (queue) {

                
                // A job that arrives at a full queue is dropped without notice: with maxSize 100
                // and 100 jobs queued it is not added, and a negative maxSize drops every job.
                if (maxSize >= 0 && queue.size() < maxSize) {
                    
                    queue.add(job);
                }
            }
        } catch(Exception e) {
            log.exception("ERROR", e);
            
            try {
                queue.clear();
            } catch(Exception e2) {
                log.exception("ERROR", e2);
            }
        }
        
        // Called even when the job was dropped, so workers still get a chance to drain what is
        // already queued.
        startInternal(false);
    }

    public boolean hasPendingJobs() {
        
        try {
            synchronized (queue) {

                if (queue.size() > 0) {
                    return true;
                }

                return false;
            }
        } catch(Exception e) {
            log.exception("ERROR", e);
            
            try {
                queue.clear();
            } catch(Exception e2) {
                log.exception("ERROR", e2);
            }
        }
        
        // Reached only after an exception, which has also cleared the queue.
        return false;
    }
    
    public void setRunning(boolean running) {
           this.running = running;
    }
    
    public boolean isBusy() {
        synchronized (queue) {
            // Reports the executor's pending work, not the queue length; it is taken under the
            // queue lock so it does not interleave with submits from startInternal.
            return threadPool.hasPendingJobs();
        }
    }
    
    /**
     * Set only by the constructors; the runner uses it as a log prefix.
     */
    public String name;
}
