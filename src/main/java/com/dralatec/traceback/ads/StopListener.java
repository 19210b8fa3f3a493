/*
 * Calls access$9400 on the owning DeviceSettings each time this callback executes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;

final class StopListener implements Callback2 {
    private InitRunnable outer;

    StopListener(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final void execute() {
        DeviceSettings.access$9400(this.outer.owner);
    }
}
