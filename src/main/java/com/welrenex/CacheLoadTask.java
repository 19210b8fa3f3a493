/*
 * Runnable that loads one key through a CacheFactory.Loader and pushes the resulting map into a
 * sink. On a conversion failure it removes the key from the loader's cache, and if that removal
 * fails too it clears the loader. The finally block logs the sink's value and pushes true to the
 * done sink whether the load worked or not, so a waiter on doneSink is released in both cases.
 */
package com.welrenex;

import java.util.Map;

public class CacheLoadTask implements Runnable {
    public final String key;
    public final CacheFactory.Loader loader;
    public final ValueSink doneSink;
    public final ValueSink sink;

    @Override
    public void run() {
        try {
            CacheFactory.getLog().log("alex cache loading 2 " + this.key);
            Map<String, String> loading = (Map) CacheFactory.Loader.load(this.loader, this.key);
            CacheFactory.getLog().log("alex cache schema return val " + loading);
            sink.push(loading);
        } catch (AdConversionException e) {
            CacheFactory.getLog().error("alex cache resource exception loading schema " + this.key);
            try {
                // Removing the key means the next load for it does not meet the same stored entry.
                CacheFactory.Loader.getCache(this.loader).remove(this.key);
            } catch (AdConversionException e2) {
                CacheFactory.getLog().logError("alex cache resource exception removing " + this.key, e2);
                loader.clear();
            }
        } finally {
            try {
                CacheFactory.getLog().log("alex cache done " + this.key + " " + sink.get());
            } catch (AdConversionException e3) {
                CacheFactory.getLog().logError("alex cache error", e3);
            }
            try {
                // This runs after success or a caught conversion error, and also before any other
                // exception from the load propagates.
                this.doneSink.push(true);
            } catch (AdConversionException e4) {
                CacheFactory.getLog().error("ERROR:");
            }
        }
    }

    public CacheLoadTask(CacheFactory.Loader loader, String key, ValueSink sink, ValueSink doneSink) {
        super();
        this.loader = loader;
        this.key = key;
        this.sink = sink;
        this.doneSink = doneSink;
    }
}
