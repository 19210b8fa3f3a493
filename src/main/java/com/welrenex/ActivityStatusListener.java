/*
 * Receives an activity-monitor status after a native ad click and hands it to ActivityHandler. It
 * counts the distinct activities reported as created or resumed, checks the status with the
 * owner's strict flag, then passes that verdict with the owner's click data to handleStatus.
 */
package com.welrenex;

import java.util.HashSet;
import java.util.Set;

public class ActivityStatusListener implements ResultCallback<Void, ActivityMonitor.ActivityMonitorStatus> {
	public final NativeAdClickListener3 owner;

	@Override
	public Void apply(ActivityMonitor.ActivityMonitorStatus status) {
		ActivityHandler.getLog().log("activityMonitor got status 2");
		
		// Created and resumed activities are merged into one set, so an activity in both lists
		// counts once; e.g. created {A,B} and resumed {B} give size 2.
		Set s = new HashSet();
		s.addAll(status.getCreated());
		s.addAll(status.getResumed());
		
		NativeAdClickListener3 c = owner;
		ActivityHandler h = c.activityHandler;
		boolean clicked = c.clicked;
		boolean strict = c.strict;

		boolean valid = ActivityHandler.checkStatus(h, status, strict, s.size());
		
		c = owner;

		ActivityHandler.handleStatus(h, clicked, strict, valid, c.adView, c.screenLocation, c.packages, c.downPoint, c.upPoint, status);

		return null;
	}

	public ActivityStatusListener(NativeAdClickListener3 owner) {
		this.owner = owner;
	}
}
