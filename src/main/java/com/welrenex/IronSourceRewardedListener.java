/*
 * Maps IronSource demand-only rewarded video callbacks onto the session listener that
 * IronSourceAdapter.getCallback returns for the holder's manager, checking it for null on each
 * call. Close and show failure both report a dismissal and, when CoreValues.startMuted() holds,
 * restore the volume from the stored value once.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

public class IronSourceRewardedListener  implements ISDemandOnlyRewardedVideoListener {

	public final IronSourceInitTask holder;

	public IronSourceRewardedListener(IronSourceInitTask h){
		holder=h;
	}

	/**
	 * Load failures are ignored here, and no listener is notified.
	 */
	@Override
	public void onRewardedVideoAdLoadFailed(String s, IronSourceError ironSourceError) {

	}

	@Override
	public void onRewardedVideoAdLoadSuccess(final String s) {
		IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onRewardedVideoAdLoadSuccess = ");
	}

	@Override
	public void onRewardedVideoAdOpened(final String s) {
		IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onRewardedVideoAdOpened");
		// Opening the ad is what reports onAdLoaded to the session listener; the load-success
		// callback above only logs.
		AdSession4.SessionListener listener = IronSourceAdapter.getCallback(holder.manager);
		if(listener!=null){
			listener.onAdLoaded();
		}
	}

	@Override
	public void onRewardedVideoAdClosed(final String s) {
		IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onRewardedVideoAdClosed");
		AdSession4.SessionListener listener = IronSourceAdapter.getCallback(holder.manager);
		if(listener!=null){
			// onAdResult(true) is sent before adDismissed, while a reward arriving through
			// onRewardedVideoAdRewarded sends onAdResult(false) instead.
			listener.onAdResult(true);
			listener.adDismissed();
		}
		if (CoreValues.startMuted()) {
			// A stored value above zero is applied as the volume and then replaced by -1, so a
			// later close or show failure skips the restore; for example, a stored 7 sets volume 7
			// exactly once.
			if (IronSourceAdapter.getLoadState(holder.manager) > 0) {
				VideoAdPlayer.setVolume(holder.activity, IronSourceAdapter.getLoadState(holder.manager));
				IronSourceAdapter.setLoadState(holder.manager, -1);
			}
		}
	}

	@Override
	public void onRewardedVideoAdRewarded(final String s) {
		IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onRewardedVideoAdRewarded placement = " + s);
		AdSession4.SessionListener listener = IronSourceAdapter.getCallback(holder.manager);
		if(listener!=null){
			listener.onAdResult(false);
		}
	}

	@Override
	public void onRewardedVideoAdShowFailed(final String s, IronSourceError ironSourceError) {
		// A show failure reports only adDismissed, with no onAdResult call.
		IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onRewardedVideoAdShowFailed ironSourceError = " + ironSourceError.getErrorMessage());
		AdSession4.SessionListener listener = IronSourceAdapter.getCallback(holder.manager);
		if(listener!=null){
			listener.adDismissed();
		}
		if (CoreValues.startMuted()) {
			if (IronSourceAdapter.getLoadState(holder.manager) > 0) {
				VideoAdPlayer.setVolume(holder.activity, IronSourceAdapter.getLoadState(holder.manager));
				IronSourceAdapter.setLoadState(holder.manager, -1);
			}
		}
	}

	@Override
	public void onRewardedVideoAdClicked(final String s) {
		IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onRewardedVideoAdClicked placement = " + s);
		AdSession4.SessionListener listener = IronSourceAdapter.getCallback(holder.manager);
		if(listener!=null){
			listener.adClicked();
		}
	}
}
