/*
 * Bridges Chartboost SDK callbacks to the ad's video listener and state flags. Each callback calls
 * the superclass and logs. Then, when a video listener is set, it reports ready, click, completion
 * and dismissal to it. Close, dismiss and rewarded-complete share one tail: when start-muted is on
 * and the ad's retry count is positive, that count goes to VideoAdPlayer.setVolume with the
 * activity and is then set to -1. That way the call runs once until the count is raised again.
 * Load failures also set the ad's ready flag.
 */
package com.welrenex;

import android.app.Activity;
import android.os.Looper;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.welrenex.engine.CoreValues;

public class ChartboostListener extends ChartboostDelegate {

	public final ChartboostAd ad;
	public final Activity activity;
	
	@Override
	public void didCacheInterstitial(String location) {
		ChartboostAd.getLogger().debug("charboost didCacheInterstitial");
		super.didCacheInterstitial(location);
	}
	
	@Override
	public void didCacheRewardedVideo(String location) {
		super.didCacheRewardedVideo(location);
		ChartboostAd.getLogger().debug("chartboost didCacheRewardedVideo "+location);
		ChartboostAd.getLogger().debug("cached rewarded");
		// Marks the ad cached once a rewarded video is stored; interstitial caching above only
		// logs.
		ChartboostAd.setCached(ad,true);
	}
	
	@Override
	public void didClickInterstitial(String location) {
		super.didClickInterstitial(location);
		ChartboostAd.getLogger().debug("chartboost didClickInterstitial "+location+" "+ChartboostAd.getVideoListener(ad));
		// The video listener is optional, so every forward to it is guarded by a null check.
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).adClicked();
		}
	}
	
	@Override
	public void didClickRewardedVideo(String location) {
		super.didClickRewardedVideo(location);
		ChartboostAd.getLogger().debug("chartboost didClickRewardedVideo "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).adClicked();
		}
	}
	
	@Override
	public void didCloseInterstitial(String location) {
		super.didCloseInterstitial(location);		
		ChartboostAd.getLogger().debug("chartboost didCloseInterstitial "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			// Completion is reported as true before dismissal, the same as the dismiss callbacks.
			ChartboostAd.getVideoListener(ad).onCompleted(true);
			ChartboostAd.getVideoListener(ad).adDismissed();
			if(CoreValues.startMuted()&&ChartboostAd.getRetryCount(ad)>0){
				VideoAdPlayer.setVolume(activity,ChartboostAd.getRetryCount(ad));
				ChartboostAd.setRetryCount(ad,-1);
			}
		}
	}
	
	
	public ChartboostListener(ChartboostAd ad, Activity activity) {
		this.ad = ad;
		this.activity = activity;
	}



	@Override
	public void didCloseRewardedVideo(String location) {
		super.didCloseRewardedVideo(location);
		ChartboostAd.getLogger().debug("chartboost didCloseRewardedVideo "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).onCompleted(true);
			ChartboostAd.getVideoListener(ad).adDismissed();
			if(CoreValues.startMuted()&&ChartboostAd.getRetryCount(ad)>0){
				VideoAdPlayer.setVolume(activity,ChartboostAd.getRetryCount(ad));
				ChartboostAd.setRetryCount(ad,-1);
			}
		}
	}

	@Override
	public void didCompleteRewardedVideo(String location, int reward) {
		super.didCompleteRewardedVideo(location, reward);
		ChartboostAd.getLogger().debug("chartboost didCompleteRewardedVideo "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			// Unlike close and dismiss, which pass true, a finished rewarded video passes false to
			// onCompleted.
			ChartboostAd.getVideoListener(ad).onCompleted(false);
			ChartboostAd.getVideoListener(ad).adDismissed();
			if(CoreValues.startMuted()&&ChartboostAd.getRetryCount(ad)>0){
				VideoAdPlayer.setVolume(activity,ChartboostAd.getRetryCount(ad));
				ChartboostAd.setRetryCount(ad,-1);
			}
		}
	}

	@Override
	public void didDismissInterstitial(String location) {
		super.didCloseInterstitial(location);
		ChartboostAd.getLogger().debug("chartboost didDismissInterstitial "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).onCompleted(true);
			ChartboostAd.getVideoListener(ad).adDismissed();
			if(CoreValues.startMuted()&&ChartboostAd.getRetryCount(ad)>0){
				VideoAdPlayer.setVolume(activity,ChartboostAd.getRetryCount(ad));
				ChartboostAd.setRetryCount(ad,-1);
			}
		}
	}

	@Override
	public void didDismissRewardedVideo(String location) {
		super.didDismissRewardedVideo(location);
		ChartboostAd.getLogger().debug("chartboost didDismissRewardedVideo "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).onCompleted(true);
			ChartboostAd.getVideoListener(ad).adDismissed();
			
			if(CoreValues.startMuted()&&ChartboostAd.getRetryCount(ad)>0){
				VideoAdPlayer.setVolume(activity,ChartboostAd.getRetryCount(ad));
				ChartboostAd.setRetryCount(ad,-1);
			}
		}
	}

	@Override
	public void didDisplayRewardedVideo(String location) {
		super.didDisplayRewardedVideo(location);
		ChartboostAd.getLogger().debug("chartboost didDisplayRewardedVideo "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).onReady();

		}
		// Display follow-up is posted to the main looper through SafeHandler, so anything it
		// throws is logged rather than escaping the looper.
		new SafeHandler(Looper.getMainLooper()).post(new ChartboostDisplayTask(this));
	}

	@Override
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
		super.didFailToLoadInterstitial(location, error);
		ChartboostAd.getLogger().debug("chartboost didFailToLoadInterstitial "+location);
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).adDismissed();
		}
		
		ChartboostAd.getLogger().debug("didFailToLoadInterstitial " + error.name());
		// Ready is set to true even though loading failed, after any listener has been told the ad
		// was dismissed.
		ChartboostAd.setReady(ad,true);
	}

	@Override
	public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
		super.didFailToLoadRewardedVideo(location, error);
		ChartboostAd.getLogger().debug("chartboost didFailToLoadRewardedVideo "+location+" "+ChartboostAd.getVideoListener(ad));
		if(ChartboostAd.getVideoListener(ad)!=null){
			ChartboostAd.getVideoListener(ad).adDismissed();
		}
		ChartboostAd.getLogger().debug("failed rewarded " + error.name());
		// Both ready and cached end up true, so a failed rewarded load leaves the ad flagged like
		// a cached one.
		ChartboostAd.setReady(ad,true);
		ChartboostAd.getLogger().debug("cached interstitial");
		ChartboostAd.setCached(ad,true);
	}

	@Override
	public boolean shouldRequestInterstitial(String location) {
		ChartboostAd.getLogger().debug("chartboost shouldRequestInterstitial");
		// Returns the superclass answer unchanged; only logging is added.
		return super.shouldRequestInterstitial(location);
	}

	
}
