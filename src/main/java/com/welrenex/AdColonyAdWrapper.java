/*
 * Holds the state of one AdColony ad request for a zone: the loaded interstitial, whether it was
 * shown, and the activity it is tied to. attachActivity posts an AdColonyRequester to the main
 * thread once a non-null activity arrives, and the loadStarted flag keeps that post from being
 * repeated. isReady is true only while an interstitial is stored and not yet shown, and release
 * drops the AdColony reward listener.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;

public class AdColonyAdWrapper {

	public static Logger2 getLogger() {
		return LOG;
	}

	public static final Logger2 LOG = LoggerFactory.create(AdColonyAdWrapper.class);

	public AdColonyInterstitial getInterstitial() {
		return interstitial;
	}

	/**
	 * The forBidding flag has no effect on the result.
	 */
	public boolean isReady(boolean forBidding) {
		return interstitial != null && !isShown();
	}

	/**
	 * Static setters return the value they store, so a caller can assign and use it in one
	 * expression.
	 */
	public static AdColonyInterstitial setInterstitial(AdColonyAdWrapper wrapper, AdColonyInterstitial interstitial) {
		wrapper.interstitial = interstitial;
		return interstitial;
	}

	public static boolean setShown(AdColonyAdWrapper wrapper, boolean shown) {
		wrapper.shown = shown;
		return shown;
	}

	public static String getZoneId(AdColonyAdWrapper wrapper) {
		return wrapper.zoneId;
	}

	public AdColonyInterstitial interstitial;
	
	public boolean loadStarted;
	public boolean shown;
	public Activity activity;
	
	public final boolean isRewarded;
	public final boolean isInterstitial;
	public final ResultCallback<Void, Void> loadCallback;

	public boolean isShown() {
		return shown;
	}

	public void release() {
		// removeRewardListener is a static SDK call, so it clears the reward listener for the
		// whole SDK, not only for this wrapper.
		AdColony.removeRewardListener();
		onRelease();
	}

	public final void onRelease() {
		
	}
	
	public final Context context;
	public final String zoneId;
	public final String appId;
	public final String placement;

	public AdColonyAdWrapper(Context context, String zoneId, String placement, String appId, boolean isRewarded,
			boolean isInterstitial, ResultCallback<Void, Void> loadCallback) {
		this.context = context;
		this.isRewarded = isRewarded;
		this.isInterstitial = isInterstitial;
		this.loadCallback = loadCallback;
		this.zoneId = zoneId;
		this.appId = appId;
		// A null placement falls back to the zone id, so placement is null only when zoneId is.
		this.placement = placement != null ? placement : zoneId;
	}

	public InterstitialHolder.Listener listener = new RequestHolder(this);

	public void attachActivity(Activity activity) {
		this.activity = activity;
		Handler handler = new SafeHandler(Looper.getMainLooper());
		// loadStarted is set before posting, so later calls, even with another activity, only
		// replace the stored activity and never start a second request.
		if (activity != null && !loadStarted) {
			loadStarted = true;
			handler.post(new AdColonyRequester(this));
		}
	}
}
