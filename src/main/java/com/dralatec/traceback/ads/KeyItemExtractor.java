/*
 * Item extractor for JsonMerger lists that turns each array entry into its string form (optString)
 * and passes it through KeyUtils.normalize.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class KeyItemExtractor
implements JsonMerger.ItemExtractor {
    KeyItemExtractor() {
    }

    @Override
    public final Object extract(JSONArray arr, int i) {
        return KeyUtils.normalize(arr.optString(i));
    }
}
