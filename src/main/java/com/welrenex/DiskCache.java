package com.welrenex;

/**
 * A cache kept on disk, as DiskCacheFactory builds it.
 */
public interface DiskCache<Key, Value> extends MutableCache<Key, Value> {
}
