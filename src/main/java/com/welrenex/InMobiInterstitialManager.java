/*
 * Holds the state of an InMobi interstitial for one account and placement. Static accessors and
 * setters let other classes read and change its fields. loadAd posts an InMobiLoadTask to the main
 * thread only while no primary ad exists. show requires a secondary ad; it optionally mutes and
 * keeps the volume, then posts a VideoShowTask and, 1500 ms later, an ActivityFinisher2.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.InMobiInterstitial;
import com.welrenex.engine.CoreValues;

public class InMobiInterstitialManager  {
	
	public static final Logger2 LOG=LoggerFactory.create(InMobiInterstitialManager.class);
	
	public boolean loaded;
	/**
	 * Starts as a BannerListenerAdapter that wraps this manager, and setListener replaces it.
	 */
	public InterstitialHolder.Listener listener = new BannerListenerAdapter(this);
	public final Context context;
	public final String placementId;
	public final String accountId;
	public InMobiInterstitial primaryAd,secondaryAd;
	public Activity activity = null;
	/**
	 * Starts at -1 and is set from the mute call in show.
	 */
	public int volumeState = -1;
	
	public InMobiInterstitialManager(Context context,String accountId,String placementId) {
		this.context=context;
		this.placementId=placementId;
		this.accountId=accountId;
	}

	public static String getAccountId(InMobiInterstitialManager manager) {
		return manager.accountId;
	}

	public static String getPlacementId(InMobiInterstitialManager manager) {
		return manager.placementId;
	}

	public static InMobiInterstitial getPrimaryAd(InMobiInterstitialManager manager) {
		return manager.primaryAd;
	}

	public static InMobiInterstitial getSecondaryAd(InMobiInterstitialManager manager) {
		return manager.secondaryAd;
	}

	public static InterstitialHolder.Listener getListener(InMobiInterstitialManager manager) {
		return manager.listener;
	}

	public static Activity getActivity(InMobiInterstitialManager manager) {
		return manager.activity;
	}

	public static int getVolumeState(InMobiInterstitialManager manager) {
		return manager.volumeState;
	}

	public static Logger2 getLogger() {
		return LOG;
	}

	/**
	 * Each static setter returns the value it stored, so it can be used inside an expression.
	 */
	public static InMobiInterstitial setSecondaryAd(InMobiInterstitialManager manager, InMobiInterstitial secondaryAd) {
		manager.secondaryAd = secondaryAd;
		return secondaryAd;
	}

	public static InMobiInterstitial setPrimaryAd(InMobiInterstitialManager manager, InMobiInterstitial primaryAd) {
		manager.primaryAd = primaryAd;
		return primaryAd;
	}

	public static boolean setLoaded(InMobiInterstitialManager manager, boolean loaded) {
		manager.loaded = loaded;
		return loaded;
	}

	public static Activity setActivity(InMobiInterstitialManager manager, Activity activity) {
		manager.activity = activity;
		return activity;
	}

	public static int setVolumeState(InMobiInterstitialManager manager, int volumeState) {
		manager.volumeState = volumeState;
		return volumeState;
	}
	
	public void release() {
		releaseResources();
	}
	
	public void setListener(InterstitialHolder.Listener listener)
	{
		this.listener = listener;
	}

	public void loadAd(Activity activity) {
		// Each call builds a new main-looper handler, so the load is posted to the main thread
		// from whatever thread loadAd is called on.
		Handler handler = new MainHandler(Looper.getMainLooper());
		// A null activity or an existing primary ad makes this call a no-op, so repeated calls
		// don't start a second load.
		if(activity != null && primaryAd==null) {
			handler.post(new InMobiLoadTask(this, activity));
		}
	}

	public boolean hasSecondaryAd() {
		return secondaryAd != null;
	}

	public void show(Activity activity) {
		// Without a secondary ad, show does nothing at all, not even storing the activity.
		if(secondaryAd != null) {
			LOG.info("Showing ad 3");
			this.activity = activity;
			// Keeps the volume returned by the mute call in volumeState.
			if (CoreValues.startMuted()) {
				volumeState = VideoAdPlayer.muteAndGetVolume(activity);
			}
			Handler handler = new MainHandler(Looper.getMainLooper());
			handler.post(new VideoShowTask(this));
			// Both tasks go to the same main-thread handler, and the finisher is queued to run
			// 1500 ms after the show task is posted.
			handler.postDelayed(new ActivityFinisher2(this), 1500);
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public final void releaseResources() {
	}


}
