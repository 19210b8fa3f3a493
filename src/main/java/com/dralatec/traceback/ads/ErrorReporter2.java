package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Where the core's own reports go: the event sink. */
public interface ErrorReporter2 {
    void reportEvent(String name, JSONObject data);

    void sendPendingReports();
}
