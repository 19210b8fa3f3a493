/*
 * A runnable that sets the value kind of the reporter's item under the given key, and skips
 * missing keys; itemToJson uses that kind to choose among the raw, text and extra value fields.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ValueKindTask extends SafeRunnable {
    private StatusReporter reporter;
    private String key;
    private StatusItem.ValueKind kind;

    ValueKindTask(
            StatusReporter r,
            String k, StatusItem.ValueKind kd
    ) {
        reporter = r; key = k; kind = kd;
    }

    @Override
    public final void safeRun() {
        StatusItem item = reporter.items.get(key);
        if (item != null) {
            item.setValueKind(kind);
        }
    }
}
