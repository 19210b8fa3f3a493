/*
 * Keeps a process-wide list of child views and tells registered listeners when views appear in it
 * or leave it. Each time FrameDispatcher fires layoutListener, the current children from
 * MediaListeners are compared with the tracked list. New views are added and reported as attached,
 * and views no longer present are removed and reported as detached. Every addListener call
 * registers the frame listener and first replays each already tracked view to the new listener,
 * and the frame listener is unregistered once the last listener is removed.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    private static ViewTracker instance;
    private List<View> views;
    private List<ViewAttachListener> listeners;
    /**
     * Scratch list for the diff in layoutListener; it is cleared again at the end of each run.
     */
    private List<View> previousViews;
    private VoidCallback layoutListener;

    private ViewTracker() {
        views = new ArrayList<>();
        listeners = new ArrayList<>();
        previousViews = new ArrayList<>();

        final ViewTracker self = this;
        layoutListener = new VoidCallback() {
            @Override
            public void onDone() {
                // Compare the current child views with the tracked ones and report the changes.
                List<View> children = MediaListeners.getChildViews();
                // Starts as a copy of the tracked views; each child still present is struck out,
                // leaving only the views that disappeared.
                self.previousViews.clear();
                self.previousViews.addAll(self.views);
                for (int i = 0; i < children.size(); i++) {
                    View child = children.get(i);
                    self.previousViews.remove(child);
                    if (!self.views.contains(child)) {
                        self.views.add(child);
                        self.notifyAttached(child);
                    }
                }
                // Example: tracked [A, B] with children [B, C] reports C attached, then A
                // detached, and ends with [B, C].
                for (int i = 0; i < self.previousViews.size(); i++) {
                    View child = self.previousViews.get(i);
                    self.views.remove(child);
                    self.notifyDetached(child);
                }
                self.previousViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public void addListener(final ViewAttachListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        FrameDispatcher.getInstance().addListener(layoutListener);
        final ViewTracker self = this;
        // The replay reads views on the main thread, where layoutListener also changes it through
        // the @MainThread notify methods.
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (View view : self.views) {
                    listener.onViewAttached(view);
                }
            }
        });
    }

    public void removeListener(ViewAttachListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // The frame listener is detached only when no listener remains; a later addListener
            // registers it again.
            if (listeners.size() == 0) {
                FrameDispatcher.getInstance().removeListener(layoutListener);
            }
        }
    }

    @MainThread
    private synchronized void notifyAttached(View view) {
        for (ViewAttachListener listener : listeners) {
            listener.onViewAttached(view);
        }
    }

    @MainThread
    private synchronized void notifyDetached(View view) {
        for (ViewAttachListener listener : listeners) {
            listener.onViewDetached(view);
        }
    }
}
