/*
 * Reads array elements by index for JsonMerger's list builders, returning opt's value unchanged.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class JsonItemExtractor implements JsonMerger.ItemExtractor {
    JsonItemExtractor() {
    }

    @Override
    public final Object extract(JSONArray jSONArray, int i) {
        return jSONArray.opt(i);
    }
}
