package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

/**
 * One AdColony interstitial request for a zone. The loader polls isReady and isFinished; a fill
 * makes it ready, a no-fill finishes it.
 */
public class AdColonyInterstitialHolder extends AdColonyInterstitialListener {

	public final Context context;
	public final String zoneId;
	public final String zoneIdSet;
	public final String appId;
	public final boolean gdprApplies;
	public final boolean gdprConsentAvailable;

	public volatile AdColonyInterstitial interstitial;
	public volatile boolean finished;
	public volatile Activity activity;

	public AdColonyInterstitialHolder(Context context, String zoneId, String zoneIdSet, String appId,
			boolean gdprApplies, boolean gdprConsentAvailable) {
		this.context = context;
		this.zoneId = zoneId;
		this.zoneIdSet = zoneIdSet;
		this.appId = appId;
		this.gdprApplies = gdprApplies;
		this.gdprConsentAvailable = gdprConsentAvailable;
	}

	public void initialize() {
		AdColonyAdapter.getLog().debug("adcolony interstitial holder for zone " + zoneId + " of " + zoneIdSet);
	}

	/**
	 * The request goes out on the main looper; the answer comes back to this listener.
	 */
	public void requestInterstitial() {
		new MainHandler(Looper.getMainLooper()).post(() -> AdColony.requestInterstitial(zoneId, this));
	}

	@Override
	public void onRequestFilled(AdColonyInterstitial ad) {
		interstitial = ad;
	}

	@Override
	public void onRequestNotFilled(AdColonyZone zone) {
		finished = true;
	}

	public AdColonyInterstitial getInterstitial() {
		return interstitial;
	}

	public boolean isReady(boolean forBidding) {
		return interstitial != null;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void clearActivity() {
		activity = null;
	}
}
