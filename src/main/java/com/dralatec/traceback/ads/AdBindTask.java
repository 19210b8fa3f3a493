/*
 * A runnable that finds a status item by key in the reporter's item map and, if it is there, binds
 * it to the given connector with the rebind flag.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdBindTask extends SafeRunnable {
    private StatusReporter reporter;
    private String key;
    private AdConnector connector;
    private boolean rebind;

    AdBindTask(
            StatusReporter r, String k,
            AdConnector c, boolean rebind
    ) {
        reporter = r; key = k; connector = c; this.rebind = rebind;
    }

    @Override
    public final void safeRun() {
        // This reads the map field directly, so it must run before a ResetTask sets items to null.
        StatusItem item = reporter.items.get(key);
        if (item != null) {
            item.bind(connector, rebind);
        }
    }
}
