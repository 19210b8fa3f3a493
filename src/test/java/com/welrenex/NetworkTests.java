package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android.configuration.AdSpec;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Helpers for the network module tests: the engine's device info, an ad source, a load. */
final class NetworkTests {

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    static ContextProvider device() {
        return new ContextProvider(RuntimeEnvironment.getApplication(), new ExecutorWrapper(EXECUTOR));
    }

    /** The engine's hand-over of one ad source whose account config is the given string. */
    static ConfigProvider2 source(int typeId, String config) {
        TerminationType type = new TerminationType(typeId, 1, config, typeId, 0, Collections.<Integer>emptyList(), 0, 100, 100, false, 1, 1);
        return () -> () -> type;
    }

    /** Runs createAd off the main thread, as the engine does, while the main looper answers. */
    static AdCallbackMarker load(AdFactory factory, AdSpec spec, Map<String, String> params) throws Exception {
        Future<AdCallbackMarker> f = EXECUTOR.submit(() -> factory.createAd(spec, params));
        long end = System.currentTimeMillis() + 5000;
        while (!f.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return f.get(1, TimeUnit.SECONDS);
    }

    /** Lets posted executor tasks and main-looper answers run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Waits (idling the main looper) until the listener has heard n events. */
    static void await(Events events, int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (events.seen.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Waits, letting the main looper's clock run, until the listener has heard as many events as expected (the
     * networks' own executors report some of them), then compares them; their order may interleave and is not
     * compared.
     */
    static void assertHeard(String network, String expected, Events events) throws InterruptedException {
        List<String> want = new ArrayList<String>(Arrays.asList(expected.split(", ")));
        for (int i = 0; i < 60 && events.seen.size() < want.size(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        List<String> seen = new ArrayList<String>(events.seen);
        Collections.sort(seen);
        Collections.sort(want);
        assertEquals(network, want, seen);
    }

    /** An AdEventsListener that records each event by name. */
    static final class Events implements AdEventsListener {
        final List<String> seen = Collections.synchronizedList(new ArrayList<String>());

        public void adLoaded() { seen.add("loaded"); }
        public void adFailedToLoad() { seen.add("failed"); }
        public void adImpression() { seen.add("impression"); }
        public void adClicked() { seen.add("clicked"); }
        public void adDismissed() { seen.add("dismissed"); }
        public void videoStarted() { seen.add("videoStarted"); }
        public void videoCompleted(boolean completed) { seen.add("videoCompleted " + completed); }
    }
}
