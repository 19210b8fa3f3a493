package com.dralatec.traceback;

import org.json.JSONObject;

/** The game's custom data added to each impression. */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String impressionData, Advertising.AdType adType, JSONObject customData);
}
