/*
 * Holds one Ogury ad, either a PresageInterstitial or a PresageOptinVideo, along with its load and
 * readiness state. load and show each post their work to the main looper through a MainHandler, as
 * PresageLoadTask or as one of the show tasks. The static getters and setters let those tasks and
 * the listener adapter read and write the holder's fields. setCallback replaces the default
 * listener adapter.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.optinvideo.PresageOptinVideo;

public class OguryAdHolder {

	public static final Logger2 logger = LoggerFactory.create(OguryAdHolder.class);
	/**
	 * This is the default listener, built around this holder; setCallback replaces it.
	 */
	public ActivityAdHolder.EventListener2 callback = new OguryListenerAdapter(this);
	/**
	 * The value is -1 until setLoadState changes it.
	 */
	public int loadState = -1;
	public final boolean optin;
	public final Context context;
	public final String placement;
	public final String adUnit;
	public PresageInterstitial interstitial;
	public PresageOptinVideo optinVideo;
	public boolean dismissed;
	public boolean ready;
	
	public OguryAdHolder(Context context, String adUnitId, String placement, boolean b) {
		this.optin = b;
		this.context = context;
		this.placement = placement;
		this.adUnit = adUnitId;
	}

	/**
	 * This is empty, so release has no effect.
	 */
	public final void onRelease() {

	}

	public void release() {
		onRelease();
	}

	/**
	 * Once the holder is marked dismissed, it stays not ready, whatever the ready flag says.
	 */
	public boolean isReadyToShow() {
		if (dismissed) {
			return false;
		}
		return ready;
	}

	/**
	 * An interstitial takes precedence over an opt-in video, and nothing happens when neither is
	 * set.
	 */
	public void show(final Activity activity) {
		if (interstitial != null) {
			logger.debug("Showing ogury");

			MainHandler handler = new MainHandler(Looper.getMainLooper());
			// The timer starts before the task is posted, and the task receives it together with
			// the handler.
			StopWatch timer = new StopWatch();
			timer.start();
			handler.post(new InterstitialShowTask(this, timer, activity, handler));
		} else if (optinVideo != null) {
			logger.debug("Showing ogury video");

			MainHandler handler = new MainHandler(Looper.getMainLooper());
			StopWatch timer = new StopWatch();
			timer.start();
			handler.post(new ShowWhenLoadedTask(this, timer, activity, handler));

		}
	}

	public void load(Activity activity) {
		Handler handler = new MainHandler(Looper.getMainLooper());

		// No load is posted without an activity, or when either ad object already exists, so
		// repeat calls do not start a second load.
		if (activity != null && interstitial == null && optinVideo == null) {
			handler.post(new PresageLoadTask(this, activity));
		}
	}

	public void setCallback(ActivityAdHolder.EventListener2 callback) {
		this.callback = callback;
	}

	public boolean isDismissed() {
		return dismissed;
	}

	public static boolean isOptin(OguryAdHolder oguryAdHolder) {
		return oguryAdHolder.optin;
	}

	public static String getPlacement(OguryAdHolder oguryAdHolder) {
		return oguryAdHolder.placement;
	}

	public static PresageOptinVideo getOptinVideo(OguryAdHolder oguryAdHolder) {
		return oguryAdHolder.optinVideo;
	}

	public static ActivityAdHolder.EventListener2 getCallback(OguryAdHolder oguryAdHolder) {
		return oguryAdHolder.callback;
	}

	public static int getLoadState(OguryAdHolder oguryAdHolder) {
		return oguryAdHolder.loadState;
	}

	public static PresageInterstitial getInterstitial(OguryAdHolder oguryAdHolder) {
		return oguryAdHolder.interstitial;
	}

	/**
	 * Like the other static setters, this one returns the value it assigned.
	 */
	public static PresageOptinVideo setOptinVideo(OguryAdHolder oguryAdHolder, PresageOptinVideo optinVideo) {
		oguryAdHolder.optinVideo = optinVideo;
		return optinVideo;
	}

	public static boolean setDismissed(OguryAdHolder oguryAdHolder, boolean b) {
		oguryAdHolder.dismissed = b;
		return b;
	}

	public static boolean setReady(OguryAdHolder oguryAdHolder, boolean b) {
		oguryAdHolder.ready = b;
		return b;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static int setLoadState(OguryAdHolder oguryAdHolder, int i) {
		oguryAdHolder.loadState = i;
		return i;
	}

	public static PresageInterstitial setInterstitial(OguryAdHolder oguryAdHolder, PresageInterstitial interstitial) {
		oguryAdHolder.interstitial = interstitial;
		return interstitial;
	}

}
