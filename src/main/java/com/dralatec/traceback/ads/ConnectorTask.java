package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Reports a lifecycle event of {@link ActivityLifecycleForwarder} a second time, on the connector thread.
 */
final class ConnectorTask extends SafeRunnable {

    private final ActivityLifecycleForwarder owner;
    private final String event;
    private final List list;

    ConnectorTask(ActivityLifecycleForwarder owner, String event, List list) {
        this.owner = owner;
        this.event = event;
        this.list = list;
    }

    @Override
    public void safeRun() {
        ActivityLifecycleForwarder.access$6000(owner, event, list);
    }
}
