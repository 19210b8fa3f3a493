/*
 * Relays ad-displayed and ad-closed events to the listener that access$7100 returns for the owning
 * DeviceSettings. The listener is looked up again on each event, and the event is dropped when the
 * lookup yields null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdEventForwarder implements AdListener {
    /**
     * Holds the InitRunnable whose owner field gives the DeviceSettings to query.
     */
    private InitRunnable outer;

    AdEventForwarder(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final void adDisplayed(String AdUnitId, Advertising.AdType AdType) {
        if (DeviceSettings.access$7100(this.outer.owner) != null) {
            DeviceSettings.access$7100(this.outer.owner).adDisplayed(AdUnitId, AdType);
        }
    }

    @Override
    public final void adClosed(String AdUnitId, Advertising.AdType AdType) {
        if (DeviceSettings.access$7100(this.outer.owner) != null) {
            DeviceSettings.access$7100(this.outer.owner).adClosed(AdUnitId, AdType);
        }
    }
}
