/*
 * Holds one lazily created AdSessionImpl for a placement, together with the current Activity, and
 * passes lifecycle calls on to it. startSession builds the session only when none exists and
 * cantInit is false, then loads it with the stored activity. setActivity and clearActivity reload
 * it with the new activity or with null. detachActivity shows the ad and drops the session, and
 * endSession destroys it. The mutating methods are synchronized on the instance, so these changes
 * don't interleave.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class AdSession3{
	public static interface AdSessionListener{
		void onReady();
		void onInitResult(boolean result);
		void adClicked();
		void adDismissed();
	}
	
	public static final Logger2 LOG = LoggerFactory.create(AdSession3.class);
	
	public final String placementId;
	public final Context context;
	public final DeviceInfo con;
	public final Map<String, String> extras;
	public final AdSpec adSpec;
	public final ExecutorService executor;
	
	public AdSessionImpl session;
	
	public boolean cantInit;

	public Activity activity;
		
	
	public AdSession3(DeviceInfo config, Context context2, String adUnitId, Map<String, String> extras2, AdSpec adSpec2, ExecutorService exe) {
		con = config;
		context = context2;
		placementId = adUnitId;
		extras = extras2;
		adSpec = adSpec2;
		executor = exe;
	}
	
	public synchronized void setActivity(Activity host){
		activity = host;
		if (session != null){
			session.load(activity);
		}
	}
	
	/**
	 * Shows the pending ad in the given host and then forgets the session, so the next
	 * startSession builds a fresh one.
	 */
	public synchronized void detachActivity(Activity host) {
		if (session != null) {
			session.showAd(host);
			session = null;
		}
	}
	
	public synchronized void startSession() {
		LOG.debug("currentSession = "+session);
		LOG.debug("cantInit = "+cantInit);
		LOG.debug("activity = "+activity);
		// While cantInit is true this call does nothing, even when no session exists.
		if (session == null && ! cantInit){
			session = new AdSessionImpl(con, adSpec, context, placementId, extras, executor);
			session.load(activity);
		}
	}
	
	public boolean isReady() {
		if (session != null) {
			return session.isReady();
		}
		return false;
	}
	
	public AdSessionImpl getSession() {
		return session;
	}
	
	public synchronized boolean isShowing() {
		if (session != null){
			return session.isShowing();
		}
		return false;
	}
	
	
	public synchronized void clearActivity() {
		activity = null;
		if (session != null) {
			session.load((Activity)null);
		}
	}
	
	public synchronized void endSession() {
		if (session != null) {
			session.destroy();
			session = null;
		}
	}

}
