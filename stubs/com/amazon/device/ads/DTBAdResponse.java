// Stand-in for Amazon's APS SDK (see AdRegistration): a bid, handed on to the mediation SDK as
// key-value targeting built from the slot and size that were asked for.
package com.amazon.device.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class DTBAdResponse {
    private final Map<String, String> params = new LinkedHashMap<>();

    DTBAdResponse(DTBAdSize size) {
        params.put("aps_slot", size.slotUuid);
        params.put("aps_size", size.width + "x" + size.height);
    }

    /** The bid as "key:value" pairs joined by commas. */
    public String getMoPubKeywords() {
        StringBuilder keywords = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (keywords.length() > 0) keywords.append(',');
            keywords.append(param.getKey()).append(':').append(param.getValue());
        }
        return keywords.toString();
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() { return new LinkedHashMap<>(params); }
}
