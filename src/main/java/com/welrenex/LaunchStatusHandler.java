/*
 * First stage of the launch decision for an ActivityMonitor status. It gathers the resumed and
 * started activities into one set, answers NO_GO at once for a blocked status and INSPECT when the
 * launcher is top and trimmed. Otherwise it passes the precomputed shouldInspect result, the
 * stored callback and a LaunchEvaluator over the gathered set to ActivityHandler.evaluateLaunch,
 * which can hand the status on to that evaluator for the final decision.
 */
package com.welrenex;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class LaunchStatusHandler implements ResultCallback<Void, ActivityMonitor.Status> {

    public final ResultCallback callback;
    public final boolean enabled;
    public final boolean trimmedOnly;
    public final Activity activity;
    public final Set trackedActivities;
    public final ActivityHandler launcher;
    public final StopWatch stopWatch;
    public final String packageName;

    public LaunchStatusHandler(final ActivityHandler launcher, final ResultCallback callback, final boolean enabled, final boolean trimmedOnly, final StopWatch stopWatch, final Activity activity, final String packageName, final Set trackedActivities) {
        this.launcher = launcher;
        this.callback = callback;
        this.enabled = enabled;
        this.trimmedOnly = trimmedOnly;
        this.stopWatch = stopWatch;
        this.activity = activity;
        this.packageName = packageName;
        this.trackedActivities = trackedActivities;
    }

    @Override
    public Void apply(final ActivityMonitor.Status status) {

        ActivityHandler.getLogger().debug("activityMonitor got status");
        // A set, so an activity that is both resumed and started counts once in the sizes used
        // later.
        final Set activities = new HashSet();
        activities.addAll(status.getResumedActivities());
        activities.addAll(status.getStartedActivities());

        // Blocked is tested first, so a blocked status gives NO_GO even when the launcher is top
        // and trimmed.
        if (status.isBlocked()) {
            callback.apply(ActivityHandler.LaunchDecision.NO_GO);
        } else if (status.isLauncherTopAndTrimmed()) {
            ActivityHandler.getLogger().debug(" activityMonitorlauncher top and trimmed");
            callback.apply(ActivityHandler.LaunchDecision.INSPECT);
        } else {

            final boolean shouldLaunch = ActivityHandler.shouldInspect(launcher, status, trimmedOnly, activities.size());
            final ResultCallback callback = new LaunchEvaluator(this,activities);

            // The qualified this.callback names the stored field, because the local evaluator
            // variable above shadows it.
            ActivityHandler.evaluateLaunch(launcher, enabled, trimmedOnly, shouldLaunch, stopWatch, LaunchStatusHandler.this.callback, callback, packageName, trackedActivities,status);
        }
        return null;
    }

}
