/*
 * Posts each received JSON event through LocalEventManager, under the shared JsonKeys.eventKey.
 * The owner's access$7500 value is the first argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;
import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventReceiver {
    private InitRunnable outer;

    EventForwarder(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public void onEventReceived(JSONObject data) {
        LocalEventManager.post(DeviceSettings.access$7500(this.outer.owner), JsonKeys.eventKey, data);
    }
}
