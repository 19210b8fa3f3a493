/*
 * Chains several keyed caches and answers each lookup from the first cache, in list order, that
 * returns a non-null value.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.List;

public class ListResourceLoader<Key, Value> extends AbstractCache<Key, Value> {

    public final List<KeyedCache<Key, Value>> loaders;

    /**
     * The list must be non-null, non-empty and free of null entries. It is then copied, so later
     * changes to the caller's list do not alter lookup order.
     */
    public ListResourceLoader(List<KeyedCache<Key, Value>> caches) {
        super();
        if (caches == null) {
            throw new NullPointerException(
                    "<ListResourceLoader><1>, Caches cannot be null");
        }
        if (caches.isEmpty()) {
            throw new IllegalArgumentException(
                    "<ListResourceLoader><2>, Caches cannot be empty");
        }
        if (caches.contains(null)) {
            throw new NullPointerException(
                    "<ListResourceLoader><3>, caches cannot contain null");
        }
        loaders = new ArrayList<KeyedCache<Key, Value>>(caches);
    }

    @Override
    public Value get(Key k) throws AdConversionException {
        if (k == null) {
            throw new NullPointerException(
                    "<ListResourceLoader><5>, key cannot be null");
        }
        int s = loaders.size();

        Value v = null;

        // first loader that yields a value wins
        for (int i = 0; i < s; i++) {


            // Example: with caches [A, B], if A returns null for a key and B returns "x", the
            // result is "x" and no later cache is asked. If every cache returns null, null is
            // returned. An exception from any cache propagates.
            v = loaders.get(i).get(k);

            if (v != null) {
                break;
            }
        }

        return v;
    }

}
