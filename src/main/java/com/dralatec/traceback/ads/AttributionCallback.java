package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives what an attribution tracker found: the kind of data, its values and the request's id. */
public interface AttributionCallback {
    void onAttribution(String id, Map<String, String> extras, String requestId);
}
