package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's identity as the core knows it (package, version, device uid), for the scripts. */
final class JsonProvider {
    private static final JsonProvider INSTANCE = new JsonProvider();

    private final JSONObject json = new JSONObject();

    private JsonProvider() {
    }

    static JsonProvider getInstance() {
        return INSTANCE;
    }

    synchronized void put(String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException ignored) {
            // the keys are never null
        }
    }

    /** A copy, so that a script cannot change the core's values. */
    synchronized JSONObject getJson() {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
