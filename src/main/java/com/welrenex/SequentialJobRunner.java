/*
 * Worker that takes batches from a SequentialJobQueue and runs them until the queue is drained,
 * the queue is stopped, or a batch fails. It calls prepare once per runner, then loops: it runs
 * the batch, requeues whatever is left, and polls the next batch under the queue lock.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class SequentialJobRunner<Job> implements Runnable {

    public final SequentialJobQueue<Job>          jobQueue;
    public final boolean                          forceRun;

    public SequentialJobRunner(SequentialJobQueue<Job> q, boolean forceRun) {
        jobQueue = q;
        this.forceRun = forceRun;
    }

    @Override
    public void run() {
        List<Job> workUnit = new ArrayList<Job>();
        // Polls at most batchSize jobs; an empty queue triggers onQueueDrained and ends the runner
        // before prepare is called.
        synchronized (jobQueue.queue) {
            for (int i = 0; i < jobQueue.batchSize; ++i) {
                Job j = jobQueue.queue.poll();
                if (j == null) {
                    if (workUnit.size() == 0) {
                        jobQueue.onQueueDrained();
                        return;
                    } else {
                        break;
                    }
                }
                workUnit.add(j);
            }
        }

        try {
            jobQueue.prepare();
        } catch (AdException e) {

            SequentialJobQueue.log.exception(jobQueue.name + " <SequentialJobRunner><1>, COULD NOT PREPARE:", e);
            // If prepare fails, the whole batch goes back on the tail of the queue and to the
            // requeue hook, both under the lock, and this runner ends.
            synchronized (jobQueue.queue) {
                jobQueue.queue.addAll(workUnit);
                jobQueue.requeue(workUnit);
            }

            return;
        }
        do {
            try {
                // runBatch gets the list itself. Entries it returns are removed, and a null return
                // keeps the whole batch. Example: with batch a, b, c and a, b returned, c is left,
                // is requeued, and the runner ends.
                List<Job> reject = jobQueue.runBatch(workUnit);
                if (reject != null) {
                    workUnit.removeAll(reject);
                }
                if (workUnit.size() > 0) {
                    synchronized (jobQueue.queue) {
                        jobQueue.queue.addAll(workUnit);
                        jobQueue.requeue(workUnit);
                    }
                    
                    return;
                }
                
                // Checked only after a fully handled batch, so stopping never drops jobs that were
                // already polled.
                if (!jobQueue.running) {
                    return;
                }
            } catch (AdException e) {
                SequentialJobQueue.log.exception(jobQueue.name + " <SequentialJobRunner><2>, Error: " + e.getMessage() + " "
                                + String.valueOf(e.getCause()), e);
                synchronized (jobQueue.queue) {
                    jobQueue.queue.addAll(workUnit);
                    jobQueue.requeue(workUnit);
                    
                }
                return;
            }

            synchronized (jobQueue.queue) {
                // Applies the same waitForBatch rule as startInternal, so a partial batch waits
                // unless this runner was forced.
                if (jobQueue.waitForBatch && !forceRun && jobQueue.queue.size() < jobQueue.batchSize) {
                    
                    return;
                }
                // workUnit is empty here, because the loop only continues after every job was
                // removed from it.
                for (int i = 0; i < jobQueue.batchSize; ++i) {
                    Job j = jobQueue.queue.poll();
                    if (j == null) {
                        if (workUnit.size() == 0) {
                            jobQueue.onQueueDrained();
                            return;
                        } else {
                            break;
                        }
                    }
                    workUnit.add(j);
                }
            }
        } while (true);
    }
}
