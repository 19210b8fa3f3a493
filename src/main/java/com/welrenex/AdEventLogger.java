/*
 * Turns ad lifecycle callbacks for one zone into timestamped, sequence-numbered event records and
 * puts them on impressionQueue; config refresh jobs go to a separate configQueue. Each event
 * method first checks settings.isEventsDisabled() and queues nothing when it is set, except
 * onAdReady, which calls close() to queue a config refresh instead. Sequence numbers come from a
 * SequenceCounter2 built over the same cache that getProperties() returns. The constructor starts
 * an asynchronous ConfigUpdateTask when settings are not yet initialized. reset() queues a refresh
 * and blocks briefly once the configured refresh interval has passed.
 */
package com.welrenex;

import com.welrenex.PostitialConfigLoader.AdClientStates;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class AdEventLogger implements AdController {

    public static final Logger2 log = LoggerFactory.create(AdEventLogger.class);
    public final MutableCache<String, Serializable> cache;
    public final ExecutorService executor;
    public final ContextProvider requestOptions;
    /**
     * Source of per-event sequence numbers; get() can throw AdConversionException, which every
     * event method turns into a RuntimeException.
     */
    public final ThrowingSupplier<Integer> sequence;

    /**
     * Wraps the constructor's executor in a SerialExecutor2 and is handed out through the static
     * getExecutor accessor.
     */
    public final Executor serialExecutor;

    /**
     * Receives every event record built here; onAdReady is the one method in this class that also
     * starts its workers after enqueuing.
     */
    public final SequentialJobQueue<AdRequest3> impressionQueue;

    /**
     * close() and reset() queue PostitialConfig2 refresh jobs here; reset() is the one method in
     * this class that starts its workers and waits on it.
     */
    public final SequentialJobQueue<PostitialConfig2> configQueue;

    public final ConfigRefreshTimer config;

    public final AdClientStates settings;

    /**
     * Zone id stamped onto every event record and config job created in this class.
     */
    public final String zoneId;

    public AdEventLogger(final ContextProvider requestOptions, final MutableCache<String, Serializable> cache,
                         final String zoneId, final ExecutorService executor,
                         final AdClientStates settings,
                         final SequentialJobQueue<PostitialConfig2> configQueue,
                         final SequentialJobQueue<AdRequest3> impressionQueue,
                         final KeyedCache<Request.Key, HttpURLConnection> connCache,
                         final KeyedCache<Request.Key, HttpURLConnection> backupConnCache,
                         final ConfigRefreshTimer config) throws AdConversionException {

        this.config = config;
        this.impressionQueue = impressionQueue;

        this.configQueue = configQueue;

        this.cache = cache;
        this.zoneId = zoneId;

        this.serialExecutor = new SerialExecutor2(executor);
        this.executor = executor;
        this.requestOptions = requestOptions;
        // The counter is built from this logger and the shared cache, and getProperties() returns
        // that same cache instance.
        final SequenceCounter2 sequenceCounter = new SequenceCounter2(this, cache);
        this.sequence = sequenceCounter;

        new RequestOptionsObserver(this, requestOptions);

        this.settings = settings;

        // The constructor does not wait for this task, so the settings may still be uninitialized
        // when it returns.
        if (! this.settings.isInitialized()) {
            executor.execute(new ConfigUpdateTask(this, this.configQueue, this.zoneId));
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public MutableCache<String, Serializable> getProperties() {
        return cache;
    }

    /**
     * If the placement is null or events are disabled, this requests a config refresh through
     * close(). Otherwise it queues a JobRequest with the current time, the next sequence number,
     * the placement code, the zone, eventSource and appboySupport, then starts the impression
     * workers so the queue gets processed.
     */
    @Override
    public void onAdReady(final AdPlacement type,  int eventSource, boolean appboySupport) {
            log.debug("postitialLog logevent requested " + zoneId);
        log.debug("log requested " + zoneId);

        try {
            if (type == null) {
                log.debug("adding requested 2");
                log.debug("updateConfig adding job launchtype null");
                close();
            } else if (!this.settings.isEventsDisabled()) {
                    log.debug("adding requested");
                impressionQueue.enqueue(new JobRequest(
                        System.currentTimeMillis(), sequence.get(), AdPlacementCodes.toCode(type), zoneId, eventSource, appboySupport));
                impressionQueue.startWorkers(true);
            } else {
                log.debug("adding requested 3");
                log.debug("updateConfig adding job events disabled");
                close();
            }
        } catch (final AdConversionException e) {
            // A failure to get a sequence number or placement code reaches the caller as an
            // unchecked RuntimeException.
            throw new RuntimeException("<AdClient><10>, This should never happen");
        }
    }

    /**
     * Queues an AdPlacementRecord when events are enabled; in that case failureReasons must be
     * non-null because its id is read. Unlike onAdReady, this does not start the workers.
     */
    @Override
    public void onFailure(TerminationType failureReasons, final int type,  AdPlacement item, String message, final int moveServerFailures) {
            log.debug("postitialLog logevent impression " + zoneId);
        try {
            if (!this.settings.isEventsDisabled()) {
                log.debug("adding impression job");
                impressionQueue.enqueue(
                        new AdPlacementRecord(
                                failureReasons,
                                AdPlacementCodes.toCode(item),
                                System.currentTimeMillis(),
                                this.sequence.get(),
                                type,
                                moveServerFailures, message, String.valueOf(failureReasons.getId()), zoneId
                        )
                );
            }
        } catch (AdConversionException e) {
            throw new RuntimeException("<AdClient><11>, This should never happen");
        }
    }

    /**
     * Queues a ClickedEvent with the placement code, timestamp, sequence number, source, count and
     * message, and only when events are enabled.
     */
    @Override
    public void onEvent(TerminationType value, final int eventSource, final AdPlacement item, String message, final int count) {
            log.debug("postitialLog logevent clicked " + zoneId);
        try {
            log.debug("logging clicked " + this.settings.isEventsDisabled());
            if (!this.settings.isEventsDisabled()) {
                impressionQueue.enqueue(
                        new ClickedEvent(
                                value,
                                AdPlacementCodes.toCode(item),
                                System.currentTimeMillis(),
                                this.sequence.get(),
                                eventSource,
                                count,
                                message,
                                zoneId
                        )
                );
            }
        } catch (AdConversionException e) {
            throw new RuntimeException("<AdClient><11>, This should never happen");
        }
    }

    /**
     * Queues a TimedAdException record that holds the list of ad sources for the placement.
     */
    @Override
    public void onBatch(final List<Integer> adSource, final AdPlacement item) {
            log.debug("postitialLog logevent suitable " + zoneId);
        try {
            if (!this.settings.isEventsDisabled()) {
                impressionQueue.enqueue(
                        new TimedAdException(
                                AdPlacementCodes.toCode(item),
                                System.currentTimeMillis(),
                                this.sequence.get(),
                                adSource,
                                zoneId
                        )
                );
            }
        } catch (final AdConversionException e) {
            throw new RuntimeException("<AdClient><11-a>, This should never happen");
        }
    }

    /**
     * Queues a CachedAdInfo2 that carries the elapsed time but no placement code; here the
     * disabled check sits outside the try.
     */
    @Override
    public void onTimedEvent(TerminationType value, final int eventSource, String message, final int count, final long elapsedTime) {
            log.debug("postitialLog logevent timeout " + zoneId);
        if (!this.settings.isEventsDisabled()) {
            try {
                impressionQueue.enqueue(
                        new CachedAdInfo2(
                                value,
                                System.currentTimeMillis(),
                                this.sequence.get(),
                                eventSource,
                                count,
                                message,
                                zoneId,
                                elapsedTime
                        )
                );
            } catch (final AdConversionException e) {
                throw new RuntimeException("<AdClient><12>, error getting sequence number");
            }
        }
    }

    /**
     * Queues a RetrievedEvent that carries value's id as a string plus the flags and load values,
     * so value must be non-null when events are enabled.
     */
    @Override
    public void onFlaggedEvent(TerminationType value, final int eventSource, String message, final int count, final boolean load, final int flags) {
            log.debug("postitialLog logevent retrieved " + flags + " " + load);
        if (!this.settings.isEventsDisabled()) {
            try {
                impressionQueue.enqueue(new RetrievedEvent(
                                value,
                                System.currentTimeMillis(),
                                this.sequence.get(),
                                eventSource,
                                count,
                                message,
                                String.valueOf(value.getId()),
                                zoneId,
                                flags,
                                load
                        )
                );
            } catch (final AdConversionException e) {
                throw new RuntimeException("<AdClient><13>, error getting sequence number");
            }
        }
    }

    /**
     * Queues a CachedAdInfo session record holding only the time, sequence number, zone, type and
     * load.
     */
    @Override
    public void onStateChanged(final boolean load, final int type) {
            log.debug("postitialLog logevent session " + load + " " + type);
        if (!this.settings.isEventsDisabled()) {
            try {
                impressionQueue.enqueue(
                        new CachedAdInfo(
                                System.currentTimeMillis(),
                                this.sequence.get(),
                                zoneId,
                                type,
                                load
                        )
                );
            } catch (final AdConversionException e) {
                throw new RuntimeException("<AdClient><13>, error getting sequence number");
            }
        }
    }

    /**
     * Only enqueues a config refresh for this zone; unlike reset(), it neither starts the config
     * workers nor waits.
     */
    @Override
    public void close() {
            log.debug("postitialLog logevent update config " + zoneId);
        log.debug("updateConfig adding job 2");
        this.configQueue.enqueue(new PostitialConfig2(zoneId));
    }

    @Override
    public void reset() {

        final long elapsed = config.getElapsedSince(zoneId);

        log.debug("config refresh checking " + elapsed + " " + this.settings.getConfigRefresh() * 60
                * 60 * 1000);

        // getConfigRefresh is in hours; for example, 24 gives 24*60*60*1000 = 86,400,000 ms. Past
        // that, a refresh is queued, workers start, and the caller blocks for up to 5000 ms while
        // the queue is busy. An interrupt is logged, restored, and ends the wait.
        if (elapsed > this.settings.getConfigRefresh() * 60 * 60 * 1000) {
            log.debug("config refresh blocking");

            // Times the wait so the loop below can give up after 5000 ms.
            final StopWatch watch = new StopWatch();
            watch.start();
            log.debug("updateConfig adding job 3");
            configQueue.enqueue(new PostitialConfig2(zoneId));
            // Workers are started before polling so the queued job can run and isBusy() can turn
            // false within the limit.
            configQueue.startWorkers(true);
            // Block for at most five seconds while the config refresh runs.
            while (configQueue.isBusy() && watch.getElapsedTime() < 5000L) {
                try {
                    Thread.sleep(10);
                } catch (final InterruptedException e) {
                    log.exception("ERROR", e);
                    // Restores the interrupt flag that the caught exception cleared, so code
                    // further up the stack still sees it.
                    Thread.currentThread().interrupt();
                    break;
                }
            }

            log.debug("config refresh done blocking");
        }
    }

    @Override
    public AdClientStates getSettings() {
        return this.settings;
    }

    /**
     * Ignores the listener; nothing is stored or called.
     */
    @Override
    public void setListener(ResultCallback<Void, Boolean> listener) {

    }

    public static Logger2 getLog() {
        return log;
    }

    public static Executor getExecutor(final AdEventLogger adEventLogger) {
        return adEventLogger.serialExecutor;
    }
}
