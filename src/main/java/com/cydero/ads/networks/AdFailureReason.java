package com.cydero.ads.networks;

import com.cydero.ads.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public enum AdFailureReason {
  UNSPECIFIED,
  NETWORK_ERROR,
  NO_FILL;

  /**
   * Builds the JSON payload from the reason's enum name and the free-text detail; a null reason
   * throws.
   */
  public static String createJsonString(AdFailureReason reason, String message) {
    Map<String, String> mapParams = new HashMap<String, String>();

    mapParams.put("reason", reason.name());
    mapParams.put("reason_detail", message);

    return JsonUtils.toJsonString(mapParams);
  }

  /**
   * An exception that stopped a load or show: UNSPECIFIED, with the exception as the detail.
   */
  public static String createExceptionJsonString(Exception e) {
    return createJsonString(UNSPECIFIED, e.toString());
  }
}
