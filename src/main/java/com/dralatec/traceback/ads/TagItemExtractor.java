/*
 * Item extractor for JsonMerger lists that reads each array entry as a string (optString) and
 * passes it through KeyUtils.normalize.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class TagItemExtractor
implements JsonMerger.ItemExtractor {
    TagItemExtractor() {
    }

    @Override
    public final Object extract(JSONArray arr, int i) {
        return KeyUtils.normalize(arr.optString(i));
    }
}
