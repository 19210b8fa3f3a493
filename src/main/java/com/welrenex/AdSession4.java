/*
 * Holds at most one IronSourceAdapter, built lazily from the request data captured in the
 * constructor, and keeps it tied to the current activity. startSession creates the adapter only
 * when none exists and initFailed is false, then passes it the last activity given to setActivity.
 * setActivity forwards each new activity to an existing adapter. The start, end and activity
 * methods synchronize on the instance, while getSession reads the field without locking.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class AdSession4 {


	public static final Logger2 LOG = LoggerFactory.create(AdSession4.class);

	public IronSourceAdapter session;
	/**
	 * When true, startSession never creates an adapter; nothing in this class sets it.
	 */
	public boolean initFailed;
	public Activity activity;

	public final DeviceInfo adRequest;
	public final Context context;
	public final String placementId;
	public final String adUnitId;
	public final Map<String, String> params;
	public final AdSpec adSpec;
	public final ExecutorService executor;

	public AdSession4(DeviceInfo adRequest, Context context, String placementId, String adUnitId, Map<String, String> params, AdSpec adSpec, ExecutorService executor) {
		super();
		this.adRequest = adRequest;
		this.context = context;
		this.placementId = placementId;
		this.adUnitId = adUnitId;
		this.params = params;
		this.adSpec = adSpec;
		this.executor = executor;
	}

	public synchronized void startSession(){
		LOG.debug("currentSession = "+session);
		LOG.debug("cantInit = "+initFailed);
		LOG.debug("activity = "+activity);
		if (session == null) {
			if (!initFailed) {
				session = new IronSourceAdapter(adRequest, adSpec, context, placementId, adUnitId,
						params, executor);
				// If setActivity has not been called yet, this passes null.
				session.onResume(activity);
			}
		}
	}

	public IronSourceAdapter getSession() {
		return session;
	}


	public synchronized void endSession(){
		if (session != null){
			// Only the reference is dropped, so the next startSession builds a fresh adapter;
			// nothing is called on the old one here.
			session = null;
		}
	}

	public synchronized void setActivity(Activity activity){
		this.activity = activity;
		if (session != null){
			session.onResume(activity);
		}
	}
	
	public interface SessionListener {
		void onAdLoaded();
		void onAdResult(boolean loadedAd);
		void adClicked();
		void adDismissed();
		
	}

}
