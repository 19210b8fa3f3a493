package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.LocalEventBroadcaster;

import org.json.JSONObject;

/** Posts the SDK's local events inside the app. */
public final class LocalEventManager {
    private LocalEventManager() {
    }

    public static void post(Context context, String eventName, JSONObject data) {
        LocalEventBroadcaster.sendEvent(context, eventName, data);
    }
}
