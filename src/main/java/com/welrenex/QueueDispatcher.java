package com.welrenex;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public class QueueDispatcher extends LogEventRunner {

    public final Executor executor;
    public final PostitialConfig owner;
    /**
     * config goes to the superclass; config2 is used only for the network check.
     */
    public final DeviceInfo config2;

    public QueueDispatcher(final PostitialConfig postitialConfig, final DeviceInfo config, final Executor internalExecutor, final Queue queuer, final Request generator, final KeyedCache historyCache,
            final ResultCallback rejectionIndicator, final DeviceInfo config2, final Executor executor2) {
        super(config, internalExecutor, queuer, generator, historyCache, rejectionIndicator);

        this.executor = executor2;
        this.owner = postitialConfig;
        this.config2 = config2;

    }

    @Override
    public void requeue(final List<AdRequest3> newRequests) {
        super.requeue(newRequests);
        // Both conditions must hold. With no network, the requeued jobs wait and no restart task
        // is queued.
        if (hasPendingJobs() && config2.isNetworkAvailable()) {
            executor.execute(new ImpressionRestartRunnable(this));
        }
    }

}
