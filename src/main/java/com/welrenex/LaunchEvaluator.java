/*
 * Turns an ActivityMonitor status into an INSPECT or NO_GO launch decision and passes it to the
 * parent handler's callback. When the parent is enabled it relies on
 * ActivityHandler.shouldInspect; otherwise it tries a fixed sequence of conditions, each logged by
 * number, built from the parent's trimmedOnly flag and task id and the set of resumed and started
 * activities the parent collected.
 */
package com.welrenex;

import android.os.Build;

import java.util.Set;

public class LaunchEvaluator implements ResultCallback<Void, ActivityMonitor.Status> {

	public final Set activities;
	public final LaunchStatusHandler parent;

	public LaunchEvaluator(final LaunchStatusHandler parent, final Set activities) {
		this.parent = parent;
		this.activities = activities;
	}

	@Override
	public Void apply(ActivityMonitor.Status input) {

		ActivityHandler.LaunchDecision result;

		if (parent.enabled) {
			if (ActivityHandler.shouldInspect(parent.launcher, input, parent.trimmedOnly, this.activities.size())) {
				result = ActivityHandler.LaunchDecision.INSPECT;
			} else {
				result = ActivityHandler.LaunchDecision.NO_GO;
			}
		} else {

			// Condition 1: API level 10 or lower, no activities counted or collected, and the same
			// task as the parent activity; a blocked status still gives NO_GO.
			if(parent.trimmedOnly &&
					Build.VERSION.SDK_INT <= 10 &&
					input.getActivityCount() == 0 &&
					activities.size() == 0 &&
					parent.activity.getTaskId() == input.getTaskId()) {
				ActivityHandler.getLogger().debug("LAUNCH CONDITION 1");
				if (input.isBlocked()) {
					result = ActivityHandler.LaunchDecision.NO_GO;
				} else {
					result = ActivityHandler.LaunchDecision.INSPECT;
				}
			} else if (parent.trimmedOnly && input.isOwnTaskOnTop() &&
                    input.getActivityCount() ==1 &&
                    activities.size() == 1 && 
                    parent.activity.getTaskId() == input.getTaskId()){
                ActivityHandler.getLogger().debug("LAUNCH CONDITION 3");
                if (input.isBlocked()) {
                    result = ActivityHandler.LaunchDecision.NO_GO;
                } else {
                    result = ActivityHandler.LaunchDecision.INSPECT;
                }
            } else if(parent.trimmedOnly && input.getActivityCount() == 0 && !input.hasVisibleActivity()) {
				ActivityHandler.getLogger().debug("LAUNCH CONDITION 5");
				result = ActivityHandler.LaunchDecision.INSPECT;
			} else if(!input.isScreenOff() && input.isLauncherTopAndTrimmed() && (input.isLauncherOnTop() || input.isLowMemory() || !input.isTrimmed() || (input.isTrimmed() && !input.isLowMemory()))) {
				ActivityHandler.getLogger().debug("LAUNCH CONDITION 2");
				result = ActivityHandler.LaunchDecision.INSPECT;
			} else {
				ActivityHandler.getLogger().debug("LAUNCH CONDITION 4");
				result = ActivityHandler.LaunchDecision.NO_GO;
			}
		}

		// apply itself returns null; the decision reaches callers only through the parent's
		// callback.
		parent.callback.apply(result);

		return null;
	}

}
