/*
 * Supplies per-impression custom data by asking the provider that access$7200 returns for the
 * owning DeviceSettings.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataProvider implements DralatecAdsCustomData {
    private InitRunnable outer;

    ImpressionDataProvider(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final JSONObject getImpressionCustomData(String impressionData, Advertising.AdType adType, JSONObject customData) {
        if (DeviceSettings.access$7200(this.outer.owner) != null) {
            return DeviceSettings.access$7200(this.outer.owner).getImpressionCustomData(impressionData, adType, customData);
        }
        // With no provider set, an empty JSONObject is returned instead of null, so callers can
        // read it directly.
        return new JSONObject();
    }
}
