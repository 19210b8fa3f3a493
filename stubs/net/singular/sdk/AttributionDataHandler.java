// Stand-in for the Singular attribution SDK (not served on Maven Central): the attribution handler.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
