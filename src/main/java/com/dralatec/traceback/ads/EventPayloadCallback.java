/*
 * Hands one finished event payload to the listener held by the EventPayloadRunnable that created
 * it. It runs as the SafeRunnable scheduled through ThreadHelper.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventPayloadCallback extends SafeRunnable {
    private EventPayloadRunnable outer;
    private JSONObject payload;

    EventPayloadCallback(EventPayloadRunnable outer, JSONObject payload) {
        super();
        this.outer = outer;
        this.payload = payload;
    }

    @Override
    public final void safeRun() {
        outer.listener.onEventGenerated(payload);
    }
}
