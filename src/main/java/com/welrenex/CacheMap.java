package com.welrenex;

import java.util.HashMap;

/**
 * The map behind a MapStore.
 */
public class CacheMap<Key, Value> extends HashMap<Key, Value> {
}
