/*
 * Holds one lazily created InterstitialAdHolder for a placement, together with the current
 * Activity, and passes lifecycle calls on to it. startSession builds the holder only when none
 * exists and cantInit is false, then loads it with the stored activity. pauseActivity notifies
 * MobfoxSDK, clears the activity and reloads the holder with null. detachActivity shows the ad and
 * drops the holder, and endSession clears it. Instance methods other than getSession are
 * synchronized; the static setActivity is not.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.android.configuration.AdSpec;
import com.mobfox.android.MobfoxSDK;

import java.util.concurrent.ExecutorService;

public class MobfoxAdSession {

	public static interface AdSessionEvents {
		void adClicked();

		void adDismissed();

	}

	public static final Logger2 LOG = LoggerFactory.create(MobfoxAdSession.class);

	public final String placementId;
	public final Context context;
	public final DeviceInfo config;
	public final ObservableStringMap options;
	public final AdSpec adSpec;
	public final ExecutorService executor;

	public InterstitialAdHolder session;

	public boolean cantInit;

	public Activity activity;

	public MobfoxAdSession(DeviceInfo config, Context context, String string, ObservableStringMap options,
			AdSpec videoStart, ExecutorService exe) {
		this.config = config;
		this.context = context;
		this.placementId = string;
		this.options = options;
		this.adSpec = videoStart;
		this.executor = exe;
	}

	/**
	 * Stores the activity without touching the holder and returns the same activity it was given.
	 */
	public static Activity setActivity(MobfoxAdSession adSession, Activity activity) {
		adSession.activity = activity;
		return activity;
	}

	public synchronized void detachActivity(Activity activity) {
		if (session != null) {
			session.showAd(activity);
			session = null;
		}
	}

	public synchronized void startSession() {
		LOG.debug("currentSession = " + session);
		LOG.debug("cantInit = " + cantInit);
		LOG.debug("activity = " + activity);
		if (session == null && !cantInit) {
			session = new InterstitialAdHolder(config, adSpec, context, placementId, options, executor);
			session.load(activity);
		}
	}

	/**
	 * Readiness comes from the holder's isLoading result, and is false when there is no holder.
	 */
	public synchronized boolean isReady() {
		if (session != null) {
			return session.isLoading();
		}
		return false;
	}

	public InterstitialAdHolder getSession() {
		return session;
	}

	/**
	 * Showing comes from the holder's isFailed result, and is false when there is no holder.
	 */
	public synchronized boolean isShowing() {
		if (session != null) {
			return session.isFailed();
		}
		return false;
	}

	public synchronized void resumeActivity(final Activity activity) {
		// Runs a ResumeTask for this session and activity through UiThreadRunner while this
		// object's lock is held.
		UiThreadRunner.runOnUiThreadAndBlock(new ResumeTask(this,activity));
	}

	public synchronized void pauseActivity() {
		// MobfoxSDK.onPause is called only when an activity is stored; the holder is then reloaded
		// with no activity.
		if (activity != null) {
			MobfoxSDK.onPause(activity);
		}
		activity = null;
		if (session != null) {
			session.load((Activity) null);
		}
	}

	public synchronized void endSession() {
		if (session != null) {
			session.clear();
			session = null;
		}
	}
}
