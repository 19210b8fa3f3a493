/*
 * Waits two minutes, then restarts the impression log workers of the QueueDispatcher's owner by
 * calling startWorkers(false).
 */
package com.welrenex;

public class ImpressionRestartRunnable implements Runnable {
    public ImpressionRestartRunnable(QueueDispatcher queueDispatcher) {
        owner = queueDispatcher;
    }

    public final QueueDispatcher owner;

    @Override
    public void run() {
        try {
            Thread.sleep(120000L);
        } catch (InterruptedException e) {
            PostitialConfig.getLogger().error("<LogImpressionRunnerFactory><1>, ERROR:", e);
        }
        PostitialConfig.getLogger().info("Restarting impression job pool.");
        PostitialConfig.getLogEventRunner(owner.owner).startWorkers(false);
    }
}
