/*
 * Receives AppLovin ad view events and records only a click. Opening fullscreen puts
 * AD_CLICKED=true into the property states of the held LoadedAd2. Closing, a display failure and
 * leaving the application are ignored.
 */
package com.welrenex;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class AppLovinViewListener implements AppLovinAdViewEventListener {

	
	public final AppLovinAdWrapper owner;
	public final LoadedAd2 propertyHolder;
	
	public AppLovinViewListener(AppLovinAdWrapper owner, LoadedAd2 propertyHolder) {
		this.owner=owner;
		this.propertyHolder=propertyHolder;
	}
	
	@Override
	public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
		propertyHolder.getPropertyStates().put("AD_CLICKED","true");
	}

	@Override
	public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {

	}

	@Override
	public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view,
			AppLovinAdViewDisplayErrorCode code) {

	}

	@Override
	public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {

	}

}
