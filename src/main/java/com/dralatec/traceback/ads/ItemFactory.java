/*
 * Wraps the JSON object under a key in an AdsEntry for JsonMerger.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ItemFactory implements JsonMerger.ValueExtractor {
  @Override
  public final Object extract(JSONObject json, String key) {
    return new AdsEntry(json.optJSONObject(key));
  }
}
