/*
 * Runnable that builds and starts an AppLovin ad load for the given wrapper, choosing what to
 * create from the wrapper's AdSpec. For video it creates an incentivized interstitial and preloads
 * it. For a static interstitial it creates an interstitial dialog and loads the next ad through
 * the SDK ad service. For banner and MREC it creates an AppLovinAdView, sizes it and loads into
 * it. A non-null zone id switches each path to its zone-specific load, and every object created is
 * stored on the wrapper through its static setters.
 */
package com.welrenex;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;

public class AppLovinRequest implements Runnable{
	public final AppLovinAdWrapper adManager;
	public final Activity activity;

	@Override
	public void run() {
		AppLovinAdWrapper.getLogger().debug("starting applovin request");
		// All branches report load results to this one listener, whether through preload, the ad
		// service or the ad view.
		AppLovinLoadAdapter lla=new AppLovinLoadAdapter(this);
		AppLovinAdWrapper.setPlaybackListener(adManager,new VideoPlaybackListener(this));
		AppLovinClickListener alc=new AppLovinClickListener(this);
		DisplayListener dl=new DisplayListener(this);
		AppLovinSdk als;
		
		// Any spec not listed falls to default, and nothing is created or loaded.
		switch(AppLovinAdWrapper.getAdSpec(adManager)) {
			case VIDEO_TABLET:
			case VIDEO:
				// Video and tablet video share this path; the zone-specific create is used only
				// when a zone id is set.
				if(AppLovinAdWrapper.getZoneId(adManager) != null) {
					AppLovinAdWrapper.setIncentivized(adManager,AppLovinIncentivizedInterstitial.create(AppLovinAdWrapper.getZoneId(adManager),AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager)))); 
				}else {
					AppLovinAdWrapper.setIncentivized(adManager,AppLovinIncentivizedInterstitial.create(AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager))));
				}
				AppLovinAdWrapper.getIncentivized(adManager).preload(lla);
				break;
			case STATIC_INTERSTITIAL:
				als=AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager));
				AppLovinAdWrapper.setDialog(adManager,AppLovinInterstitialAd.create(als,AppLovinAdWrapper.getContext(adManager)));
				AppLovinAdWrapper.getDialog(adManager).setAdDisplayListener(dl);
				AppLovinAdWrapper.getDialog(adManager).setAdClickListener(alc);
				// The playback listener read here is the one stored on the wrapper at the top of
				// run.
				AppLovinAdWrapper.getDialog(adManager).setAdVideoPlaybackListener(AppLovinAdWrapper.getPlaybackListener(adManager));

				if(AppLovinAdWrapper.getZoneId(adManager)==null) {
					AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager)).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL,lla);
				}else {
					AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager)).getAdService().loadNextAdForZoneId(AppLovinAdWrapper.getZoneId(adManager),lla);
				}
				break;
			case STATIC_BANNER:
				als=AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager));
				AppLovinAdSize bannersize;
				// Tablets get the leaderboard size and phones the standard banner; the chosen size
				// also sets the view height below.
				if(AppLovinAdWrapper.getAdManager(adManager).isTablet()) {
					bannersize=AppLovinAdSize.LEADER;
				}else {
					bannersize=AppLovinAdSize.BANNER;
				}
				AppLovinAdWrapper.setAdView(adManager,new AppLovinAdView(als,bannersize,AppLovinAdWrapper.getContext(adManager)));
				
				// Width fills the parent; height is the chosen size's dp height converted to
				// pixels for this context's density.
				FrameLayout.LayoutParams params =
						new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
								AppLovinSdkUtils.dpToPx(AppLovinAdWrapper.getContext(adManager), bannersize.getHeight()));

				AppLovinAdWrapper.getAdView(adManager).setLayoutParams( params );
				AppLovinAdWrapper.getAdView(adManager).setAdLoadListener(lla);
				AppLovinAdWrapper.getAdView(adManager).setAdDisplayListener(dl);
				AppLovinAdWrapper.getAdView(adManager).setAdClickListener(alc);
				
				// Without a zone the view loads itself; with a zone the SDK ad service fetches the
				// ad and hands it to lla instead of to the view.
				if(AppLovinAdWrapper.getZoneId(adManager)==null) {
					AppLovinAdWrapper.getAdView(adManager).loadNextAd();
				}else {
					als.getAdService().loadNextAdForZoneId(AppLovinAdWrapper.getZoneId(adManager),lla);
				}
				break;
			case STATIC_MREC:
				als=AppLovinSdk.getInstance(AppLovinAdWrapper.getAdUnitId(adManager),new AppLovinSdkSettings(),AppLovinAdWrapper.getContext(adManager));
				AppLovinAdWrapper.setAdView(adManager,new AppLovinAdView(als,AppLovinAdSize.MREC,AppLovinAdWrapper.getContext(adManager)));
				// MREC uses a fixed width and height, both converted from dp to pixels, rather
				// than filling the parent.
				FrameLayout.LayoutParams params2 =
						new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(AppLovinAdWrapper.getContext(adManager), AppLovinAdSize.MREC.getWidth()),AppLovinSdkUtils.dpToPx(AppLovinAdWrapper.getContext(adManager), AppLovinAdSize.MREC.getHeight()));

				AppLovinAdWrapper.getAdView(adManager).setLayoutParams( params2 );
				AppLovinAdWrapper.getAdView(adManager).setAdLoadListener(lla);
				AppLovinAdWrapper.getAdView(adManager).setAdDisplayListener(dl);
				AppLovinAdWrapper.getAdView(adManager).setAdClickListener(alc);
				
				if(AppLovinAdWrapper.getZoneId(adManager)==null) {
					AppLovinAdWrapper.getAdView(adManager).loadNextAd();
				}else {
					als.getAdService().loadNextAdForZoneId(AppLovinAdWrapper.getZoneId(adManager),lla);
				}
				break;
			default:
				break;
		}
	}
	
	public AppLovinRequest(AppLovinAdWrapper adm, Activity activity) {
		adManager=adm;
		this.activity = activity;
	}

}
