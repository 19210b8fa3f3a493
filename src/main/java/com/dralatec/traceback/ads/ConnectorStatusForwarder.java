/*
 * Forwards connector status callbacks with all three strings unchanged to the listener that
 * access$7000 returns for the owning DeviceSettings. The status is dropped when no listener is set
 * at that moment.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;
import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private InitRunnable outer;

    ConnectorStatusForwarder(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final void onStatusReceived(String interviewPanel, String gpa, String platform) {
        if (DeviceSettings.access$7000(this.outer.owner) != null) {
            DeviceSettings.access$7000(this.outer.owner).onStatusReceived(interviewPanel, gpa, platform);
        }
    }
}
