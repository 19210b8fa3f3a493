/*
 * Receives Unity Ads callbacks for a UnityLoadTask and passes them on to the UnityAdWrapper's
 * event listener. On an error or a finish, when ads start muted and the wrapper's stored error
 * code is positive, that value is passed to VideoAdPlayer.setVolume. It is then reset to -1, so it
 * is applied only once.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsListener implements IUnityAdsListener {

	public final UnityLoadTask owner;
	
	public UnityAdsListener(UnityLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		UnityAdWrapper.getLogger().debug("Unity onUnityAdsError");
		UnityAdWrapper.setLoaded(owner.owner, true);
		if (CoreValues.startMuted() && UnityAdWrapper.getErrorCode(owner.owner) > 0) {
			VideoAdPlayer.setVolume(owner.activity, UnityAdWrapper.getErrorCode(owner.owner));
			UnityAdWrapper.setErrorCode(owner.owner, -1);
		}
	}

	@Override
	public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
		UnityAdWrapper.getLogger().debug("Unity onUnityAdsFinish");
		if (CoreValues.startMuted() && UnityAdWrapper.getErrorCode(owner.owner) > 0) {
			VideoAdPlayer.setVolume(owner.activity, UnityAdWrapper.getErrorCode(owner.owner));
			UnityAdWrapper.setErrorCode(owner.owner, -1);
		}
		AdSessionManager.AdEventListener2 adListener = UnityAdWrapper.getListener(owner.owner);

		if (adListener != null) {
			// ERROR and SKIPPED both report skipped and COMPLETED reports not skipped, so the
			// listener always receives a skip flag before each dismissal.
			switch (finishState) {
			case ERROR:
				adListener.setSkipped(true);
				adListener.adDismissed();
				break;
			case COMPLETED:
				adListener.setSkipped(false);
				adListener.adDismissed();
				break;
			case SKIPPED:
				adListener.setSkipped(true);
				adListener.adDismissed();
				break;
			}
		}
	}

	@Override
	public void onUnityAdsReady(String placementId) {
		UnityAdWrapper.getLogger().debug("Unity onUnityAdsReady zone ID = " + placementId);
	}

	@Override
	public void onUnityAdsStart(String placementId) {
		UnityAdWrapper.getLogger().debug("Unity onVideoStart");
		AdSessionManager.AdEventListener2 adListener = UnityAdWrapper.getListener(owner.owner);

		if (adListener != null) {
			// The start of the video is reported to the listener as onReady.
			adListener.onReady();
		}
	}

}
