package com.dralatec.traceback.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers on event payloads. */
final class DataUtils {
    private DataUtils() {
    }

    /** Puts every entry of changes into target, replacing what target held under the same key. */
    static void unparse(JSONObject target, JSONObject changes) {
        Iterator<String> keys = changes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, changes.get(key));
            } catch (JSONException ignored) {
                // the key is never null
            }
        }
    }
}
