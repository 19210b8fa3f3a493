/*
 * A runnable that sets the state kind of the reporter's item under the given key, and does nothing
 * when no item has that key; itemToJson later uses that kind to decide whether the state value is
 * written.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StateKindTask extends SafeRunnable {
    private StatusReporter reporter;
    private String key;
    private StatusItem.StateKind kind;

    StateKindTask(
            StatusReporter r, String k, StatusItem.StateKind kd
    ) {
        reporter = r; key = k; kind = kd;
    }

    @Override
    public final void safeRun() {
        StatusItem item = reporter.items.get(key);
        if (item != null) {
            item.setStateKind(kind);
        }
    }
}
