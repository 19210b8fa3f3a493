/*
 * Hands one finished batch payload to the listener held by the BatchPayloadRunnable that created
 * it. It runs as the SafeRunnable that BatchPayloadRunnable passes to
 * ThreadHelper.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class BatchPayloadCallback extends SafeRunnable {

    private BatchPayloadRunnable outer;
    private JSONObject payload;

    BatchPayloadCallback(BatchPayloadRunnable outer, JSONObject payload) {
        super();
        this.outer = outer;
        this.payload = payload;
    }

    @Override
    public final void safeRun() {
        outer.listener.onEventGenerated(payload);
    }
}
