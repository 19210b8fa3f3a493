/*
 * Builds an ad marker from an AdSpec plus string parameters.
 */
package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;

public interface AdFactory {
    AdCallbackMarker createAd(AdSpec spec, Map<String, String> params);
}
