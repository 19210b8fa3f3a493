/*
 * Runs a repeating per-frame loop on the main thread that calls every registered VoidCallback,
 * through one shared instance. register hooks the loop to app foreground and background events and
 * starts it. addListener and removeListener post their set changes to the main thread, and
 * scheduleFrame posts a FrameTask that keeps re-posting itself while the scheduled flag is true.
 * Going to background clears the flag so the running task stops, and returning to foreground
 * starts a new one.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Periodically calls all listeners, on the UI thread only.
 */
public final class FrameDispatcher {
    Set<VoidCallback> listeners = new HashSet<>();
    /**
     * True while a FrameTask loop is live; it is set before the task is posted and read by that
     * task on each tick.
     */
    boolean scheduled;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Choreographer.FrameCallback frameCallback;

    private static FrameDispatcher instance;
    private ForegroundListener lifecycleListener;

    private FrameDispatcher() {}

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    public synchronized void register() {
        // The null check makes every call after the first do nothing, so the lifecycle listener is
        // added once.
        if (lifecycleListener == null) {
            lifecycleListener = new ForegroundListener() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    markNotScheduled();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    scheduleFrame();
                }
            };
            LifecycleTracker.getInstance().addLifecycleListener(lifecycleListener);
            scheduleFrame();
        }
    }

    public void addListener(final VoidCallback listener) {
        // Set changes are posted to the main thread, so they happen between frame ticks and not
        // while FrameTask is iterating the set.
        mainHandler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameDispatcher.this) {
                    listeners.add(listener);
                    // Starts the loop if none is scheduled.
                    scheduleFrame();
                }
            }
        });
    }

    public void removeListener(final VoidCallback listener) {
        mainHandler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameDispatcher.this) {
                    listeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // Example: after going to background the flag is false, so returning to foreground posts a
        // new FrameTask only if at least one listener is registered.
        if (!scheduled && !listeners.isEmpty()) {
            scheduled = true;
            mainHandler.post(new FrameTask(this));
        }
    }

    private synchronized void markNotScheduled() {
        scheduled = false;
    }
}
