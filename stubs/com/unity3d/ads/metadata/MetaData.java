// Stand-in for the Unity Ads SDK (com.unity3d.ads, com.unity3d.services), not served on Maven Central:
// holds the members the project calls; loads and shows answer through the listeners on the main looper.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Key/value settings handed to the SDK; commit makes them current (read back through get). */
public class MetaData {
    static final Map<String, Object> COMMITTED = new HashMap<>();
    final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        COMMITTED.putAll(values);
    }

    public static Object getCommitted(String key) {
        return COMMITTED.get(key);
    }
}
