/*
 * Static registry holding one dismiss router and one events listener under the fixed key 1848,
 * with a single-thread executor running a TimeoutTask that, after 8 seconds, clears the pending
 * task and unregisters the router. Each register call cancels the previous timeout and starts a
 * new one, so the router stays about 8 seconds past the latest registration.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AdRegistry2 {
    public static final Map<Integer, AdDismissRouter> overlays = new HashMap<>();
    public static final Map<Integer, AdEventsListener> listeners = new HashMap<>();

    public static Future<?> pendingTask;

    public static final ExecutorService executor = new ExecutorWrapper(Executors.newSingleThreadExecutor());

    public synchronized static int register(AdDismissRouter overlay, AdEventsListener adEventsListener) {

        // Cancelling with interrupt wakes a sleeping TimeoutTask, which then exits without
        // unregistering anything.
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }

        pendingTask = setPendingTask(executor.submit(new TimeoutTask()));

        AdRegistry2.overlays.put(1848, overlay);
        AdRegistry2.listeners.put(1848, adEventsListener);
        return 1848;
    }
    public static Future setPendingTask(Future future) {
        AdRegistry2.pendingTask = future;
        return pendingTask;
    }


    /**
     * Removes only the router; the listener under the same key stays in its map. Returns null when
     * no router is stored.
     */
    public synchronized static AdDismissRouter unregister(int i) {
        AdDismissRouter result = AdRegistry2.overlays.remove(i);

        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

}
