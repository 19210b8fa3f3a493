/*
 * ValueSink that reads one fixed key from a cache and fills it lazily from a supplier. get returns
 * the cached value when present. On a miss it calls the supplier unless an earlier attempt
 * recorded false for the key, stores the result and marks the key true. push writes a value and
 * records whether it was non-null; the flags sit in a MapStore that each instance creates for
 * itself.
 */
package com.welrenex;

public class CachedValueProvider<T> implements ValueSink<T> {
	
	public static final Logger2 LOG = LoggerFactory.create(CachedValueProvider.class);
	
	
    // Whether a load for the key has already produced a value
    public final MutableCache<String, Boolean> loadedFlags;
    public final String key;
    public final String name;
    public final MutableCache<String, T> cache;
    public final ThrowingSupplier<T> supplier;

    public CachedValueProvider(String key, MutableCache<String, T> cache, ThrowingSupplier<T> supplier) {
        this(key, cache, supplier, "provider-default");
    }


    @Override
    public T get() throws AdConversionException {
        T value = this.cache.get(this.key);
        if (value == null) {
            // A load is tried when the key has no flag yet or its flag is true; e.g. after
            // push(null) the flag is false, so get returns null without calling the supplier.
            if (!this.loadedFlags.contains(this.key) || this.loadedFlags.get(this.key).booleanValue()) {
                if (this.supplier != null) {
                    value = this.supplier.get();
                    // If the supplier throws, nothing is stored and the flags stay unchanged.
                    this.cache.put(this.key, value);
                    this.loadedFlags.put(this.key, Boolean.valueOf(true));
                    return value;
                }
                // Without a supplier the key is marked false, so later misses skip this branch and
                // return null directly.
                this.loadedFlags.put(this.key, Boolean.valueOf(false));
            }
            return null;
        }
        return value;
    }

    @Override
    public void push(T value) throws AdConversionException {
        this.cache.put(this.key, value);
        this.loadedFlags.put(this.key, Boolean.valueOf(value != null));
    }

    public CachedValueProvider(String key, MutableCache<String, T> cache, ThrowingSupplier<T> supplier, String name) {
        this.loadedFlags = new MapStore<>();
        this.key = key;
        this.name = name;
        this.cache = cache;
        this.supplier = supplier;
    }
}
