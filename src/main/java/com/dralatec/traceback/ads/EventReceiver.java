package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Receives every event that the sink reports. */
public interface EventReceiver {
    void onEventReceived(JSONObject event);
}
