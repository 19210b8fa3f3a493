/*
 * Defers an ad request for a placement until this runnable is run, capturing every argument ahead
 * of time. When run, it passes the stored values to ActivityHandler.requestAds with a
 * DeferredLoadCallback built from this object.
 */
package com.welrenex;

import android.app.Activity;

import java.util.Set;

public class DeferredLoadTask implements Runnable {

    public final ActivityHandler loader;
    public final String placementId;
    public final boolean forceReload;
    public final Set adTypes;
    public final boolean fromCache;
    public final Activity activity;
    public final StopWatch clock;
    public final ActivityHandler.LoadCallback callback;

    public DeferredLoadTask(ActivityHandler handler, String placementId, boolean forceReload, Set adTypes, boolean fromCache, Activity activity, StopWatch stopWatch,
                    ActivityHandler.LoadCallback loadCallback) {
        super();
        this.loader = handler;
        this.placementId = placementId;
        this.forceReload = forceReload;
        this.adTypes = adTypes;
        this.fromCache = fromCache;
        this.activity = activity;
        this.clock = stopWatch;
        this.callback = loadCallback;
    }

    @Override
    public void run() {
        // The stop watch and the caller's callback are not passed to requestAds; the
        // DeferredLoadCallback reaches them through this task.
        ActivityHandler.requestAds(loader, placementId, forceReload, adTypes, fromCache, activity, new DeferredLoadCallback(this));
    }

}
