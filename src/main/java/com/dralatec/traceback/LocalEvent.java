package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/** A handler of one of the SDK's local events; it keeps the receiver that it is registered with. */
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject event, Object... values);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
