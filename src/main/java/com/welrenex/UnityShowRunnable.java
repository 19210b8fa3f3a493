/*
 * A Runnable that shows a Unity ad for the ID held by the wrapper, logging that ID first.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.engine.CoreValues;
import com.unity3d.ads.UnityAds;

public class UnityShowRunnable implements Runnable {

	public final UnityAdWrapper adProvider;
	public final Activity activity;

	public UnityShowRunnable(final UnityAdWrapper pAdProvider, final Activity pActivity) {
		adProvider = pAdProvider;
		activity = pActivity;
	}

	@Override
	public void run() {
		UnityAdWrapper.getLogger().debug("showing placementID "+UnityAdWrapper.getGameId(adProvider));
		// Muting is done before show is called, and the value muteAndGetVolume returns is stored
		// on the wrapper through setErrorCode.
		if (CoreValues.startMuted()) {
			UnityAdWrapper.setErrorCode(adProvider, VideoAdPlayer.muteAndGetVolume(activity));
		}
		UnityAds.show(activity,UnityAdWrapper.getGameId(adProvider));
	}
}
