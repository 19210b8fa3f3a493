/*
 * Builds the disk-backed event queue for postitial logging and exposes it. The constructor picks
 * an environment directory, creates a disk cache of AdRequest3 jobs keyed by long and a disk cache
 * of string lists for queue order, wraps the latter in a named queue whose listener is a
 * QueueListener on this object, then pairs both in a CounterOwner that a QueueDispatcher drives
 * with the given executor, request and property cache.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;

public class PostitialConfig {
    public static final Logger2 logger = LoggerFactory.create(PostitialConfig.class);
    public final LogEventRunner eventQueue;


    public PostitialConfig(final DeviceInfo parent2, final Executor pool4, final Request requestf,
                           final KeyedCache<String, PostitialConfigLoader.AdClientStates> propertyCache, final ResultCallback<Void, String> callback2) {
        String core = CoreValues.getEnvironment();
        String environment;
        // Any non-empty environment names its own directory, for example staging gives
        // postitial-configuration/staging; otherwise prod is used.
        if (core.equalsIgnoreCase("")) {
            environment = "prod";
        } else {
            environment = CoreValues.getEnvironment();
        }
        final String configDir = "postitial-configuration/" + environment;

        final CachePaths paths = new CachePaths(configDir);

        final File jobCache = CachePaths.resolveFile(paths.eventJobCachePath, parent2);

        // Chains the reversed EventConverter and reversed ByteArrayStringConverter, linking
        // AdRequest3, String and byte[] for the job cache values.
        final ComposedConverter<AdRequest3, byte[], String> codecOne = new ComposedConverter<AdRequest3, byte[], String>(new ReversedConverter<AdRequest3, String>(new EventConverter()), new ReversedConverter<String, byte[]>(new ByteArrayStringConverter()));

        final MutableCache <Long, AdRequest3> jobCachef = DiskCacheFactory.createLongKeyCache(jobCache,
                new ReversedConverter<byte[], InputStream>(new ByteCodec()), new LongStringConverter(), codecOne);


        final File queueCache = CachePaths.resolveFile(paths.eventListCachePath, parent2);

        final StringListCodec listConverter = new StringListCodec();
        final ReversedConverter<byte[], InputStream> converter = new ReversedConverter<byte[], InputStream>(new ByteCodec());
        final MutableCache<String, List<String>> queueCache2 = DiskCacheFactory.createCache(queueCache, converter, listConverter);
        final QueueListener jobDoneListenerf = new QueueListener(this);
        final WrappedQueue cacheQueue = new WrappedQueue(
                new NamedQueue("postitial-LogEventRunnerQueue", queueCache2, jobDoneListenerf));

        // The job cache holds each request and the queue cache their order, and the CounterOwner
        // ties the two together.
        final CounterOwner<AdRequest3> pQueue = new CounterOwner<AdRequest3>(cacheQueue,jobCachef);

        eventQueue = new QueueDispatcher(this, parent2, pool4, pQueue, requestf, propertyCache,
                callback2, parent2, pool4);
    }

    public static Logger2 getLogger() {
        return logger;
    }

    /**
     * Returns the same QueueDispatcher as the static getter, typed as a SequentialJobQueue.
     */
    public SequentialJobQueue<AdRequest3> getEventQueue() {
        return eventQueue;
    }

    public static LogEventRunner getLogEventRunner(final PostitialConfig config) {
        return config.eventQueue;
    }
}
