/*
 * Owns an InMobiInterstitialManager session for one account and placement, and ties its loading
 * and showing to an Activity. Every method locks the holder. load creates the session, and it
 * starts loading only once an activity is attached. detachActivity shows the ad and then drops the
 * session, so the next load creates a new one. destroy releases the session.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

public class InterstitialHolder {
	public static final Logger2 logger = LoggerFactory.create(InterstitialHolder.class);
	public final Context context;
	public final String appId;
	public final String placement;
	public Activity activity;
	public InMobiInterstitialManager session;
	/**
	 * When true, load creates no session.
	 */
	public boolean disabled;

	public InterstitialHolder(Context context, String accountId, String placementId) {
		this.context = context;
		appId = accountId;
		placement = placementId;
	}

	/**
	 * Attaching an activity starts the load for a session that load created earlier, before any
	 * activity was attached.
	 */
	public synchronized void attachActivity(Activity activity) {
		this.activity = activity;
		if(this.session != null){
			this.session.loadAd(activity);
		}
	}

	/**
	 * This shows the ad on the given activity and then drops the session reference.
	 */
	public synchronized void detachActivity(Activity activity) {
			if(this.session != null){
				this.session.show(activity);
				this.session = null;
			}
	}

	/**
	 * Repeated calls do nothing while a session exists, so one holder has at most one session at a
	 * time.
	 */
	public synchronized void load() {
		if (session == null && !disabled) {
			session = new InMobiInterstitialManager(context, appId, placement);
			if(activity != null){
				session.loadAd(activity);	
			}
		}
	}

	public synchronized InMobiInterstitialManager getSession() {
		return session;
	}

	/**
	 * Ready means the session reports a secondary ad; false when there is no session.
	 */
	public synchronized boolean isReady() {
		if(session != null){
			return session.hasSecondaryAd();
		}else{
			return false;
		}
	}

	/**
	 * The result is the session's isLoaded value; false when there is no session.
	 */
	public synchronized boolean isShowing() {
		if (session != null) {
			return session.isLoaded();
		} else {
			return false;
		}
	}
	
	/**
	 * The session's loadAd is still called here, with a null activity.
	 */
	public synchronized void clearActivity(){
		this.activity = null;
		if(this.session != null){
			this.session.loadAd((Activity)null);
		}
	}

	public synchronized void destroy() {
		if(session != null){
			session.release();
			session = null;
		}
	}
	
	/**
	 * The callbacks for result, click, dismissal and readiness events.
	 */
	public interface Listener {

		public abstract void onResult(boolean  success);

		public abstract void adClicked();

		public abstract void adDismissed();

		public abstract void onReady();

	}

}
