/*
 * Holds the settings for one ad placement and creates its AdRegistry lazily, passing the settings
 * through unchanged. The activity may be set before or after createRegistry: whichever comes
 * second starts the registry's load, so both orders reach load. The synchronized methods guard the
 * registry reference, while getRegistry is not synchronized. Status queries answer false while no
 * registry exists, and clear drops the registry so the next createRegistry builds a fresh one.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class AdListenerHolder {
    public final String placementName;
    public final Context context;
    public final String appId;
    public final boolean useCache;
    public final Map<String, String> extras;
    public final boolean debug;
    public final boolean testMode;
    public final boolean autoShow;

    public Activity activity;
    public AdRegistry registry;

    public AdListenerHolder(Context context, String placementName, String appId, boolean useCache, Map<String, String> extras, boolean debug, boolean testMode, boolean autoShow) {
        this.autoShow = autoShow;
        this.testMode = testMode;
        this.useCache = useCache;
        this.appId = appId;
        this.context = context;
        this.placementName = placementName;
        this.extras = extras;
        this.debug = debug;
    }

    public synchronized void createRegistry() {
        if (registry == null) {
            registry = new AdRegistry(context, placementName, appId, useCache, extras, debug, testMode, autoShow);
            // Without a stored activity the load waits until setActivity supplies one.
            if (activity != null) {
                registry.load(activity);
            }
        }
    }

    public synchronized boolean isLoaded() {
        if (registry != null) {
            return registry.isLoaded();
        } else {
            return false;
        }
    }

    public synchronized boolean hasFailed() {
        return registry != null && AdRegistry.isFailed(registry);
    }

    public AdRegistry getRegistry() {
        return registry;
    }

    public synchronized boolean isContentAvailable() {
        if (registry != null) {
            return registry.isContentAvailable();
        } else {
            return false;
        }
    }

    public synchronized void clear() {
        if (registry != null) {
            registry = null;
        }
    }

    public synchronized void setActivity(Activity activity) {
        this.activity = activity;
        if (registry != null) {
            // AdRegistry.load starts only once per registry because of its requested flag, so
            // setting another activity later does not load again.
            registry.load(activity);
        }
    }

    public static final Logger2 LOG = LoggerFactory.create(AdListenerHolder.class);

    /**
     * Callbacks an AdRegistry reports to; a registry starts with a NoOpAdCallback until
     * setListener replaces it.
     */
    public interface AdListener2 {
        void onReady();

        void onResult(boolean success);

        /** The Tapjoy video's end: an error (true) is no completed video. */
        default void onVideoEnded(boolean failed) {
            // E.g. onVideoEnded(false) becomes onResult(true).
            onResult(!failed);
        }

        void adClicked();

        void adDismissed();
    }
}
