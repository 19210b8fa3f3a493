/*
 * Calls access$7400 on the owning DeviceSettings once the store reports it is ready.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;

final class ReadyListener implements KeevaStore.ReadyCallback {
    private InitRunnable outer;

    ReadyListener(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final void onReady() {
        DeviceSettings.access$7400(this.outer.owner);
    }
}
