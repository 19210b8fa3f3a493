/*
 * A runnable that detaches a StatusReporter: it drops the handler, empties and discards the item
 * map, and clears the downstream listener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResetTask extends SafeRunnable {
    private StatusReporter reporter;

    ResetTask(StatusReporter r) { reporter = r; }

    @Override
    public final void safeRun() {
        // Once the handler is null, later updates neither cancel nor schedule a delayed report.
        reporter.handler = null;
        reporter.items.clear();
        reporter.items = null;
        reporter.downstream = null;
    }
}
