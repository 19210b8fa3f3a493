/*
 * Builds preferences for loading exactly one native ad from a map of string extras, then starts
 * the load. Results go to a StartAppNativeListener that wraps this runnable and the ad. Every
 * recognized key is optional. Bad numbers are logged and skipped rather than stopping the load.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.ads.nativead.NativeAdPreferences;
import com.welrenex.sautils.sdk.ads.nativead.saNativeAd;
import com.welrenex.sautils.sdk.adsbase.SDKAdPreferences;

import java.util.Map;

public class NativeAdLoadRunnable implements Runnable {

	public final StartAppAdLoader owner;
	public final Map extras;
	public final BaseQueue listener;

	public NativeAdLoadRunnable(StartAppAdLoader owner, Map extras,
			BaseQueue listener) {
		this.owner = owner;
		this.extras = extras;
		this.listener = listener;
	}

	@Override
	public void run() {
		saNativeAd ad = new saNativeAd(StartAppAdLoader.getContext(owner));
		NativeAdPreferences prefs = new NativeAdPreferences();
		prefs.setAdsNumber(1); // Load one ad
		prefs.setAutoBitmapDownload(false);// Don't auto-download Images
		// RTB_BID_FLOOR must be a decimal string: "0.5" sets a minimum CPM of 0.5. Any failure
		// while parsing or setting it is logged and the floor stays unset.
		if (extras.containsKey("RTB_BID_FLOOR")) {
			StartAppAdLoader.getLogger().info("startapp setting bid floor "+ (String) extras.get("RTB_BID_FLOOR"));
			try{
		prefs.setMinCpm(Double.parseDouble((String) extras.get("RTB_BID_FLOOR")));
			}catch(Throwable t){
				StartAppAdLoader.getLogger().error("startapp couldn't parse min cpm "+ (String) extras.get("RTB_BID_FLOOR"));
			}
		}
		// Gender matches "m" or "f" ignoring case; any other value leaves gender unset.
		if (extras.containsKey("USER_DATA_GENDER")) {
			if (((String)extras.get("USER_DATA_GENDER")).equalsIgnoreCase("m")) {
				prefs.setGender(SDKAdPreferences.Gender.MALE);
			} else if(((String)extras.get("USER_DATA_GENDER")).equalsIgnoreCase("f")) {
				prefs.setGender(SDKAdPreferences.Gender.FEMALE);
			}
		}
		if (extras.containsKey("USER_DATA_AGE")) {
			try{
				// A NumberFormatException from setting the age is logged, and the load continues
				// without an age.
				prefs.setAge((String) extras.get("USER_DATA_AGE"));
			}catch(NumberFormatException e){
				StartAppAdLoader.getLogger().error("error",e);
			}
		}
		// Location is applied only when GPS_FOUND is exactly the lowercase string "true". Latitude
		// and longitude are parsed separately, so one can be set while the other fails or is
		// absent.
		if ("true".equals(extras.get("GPS_FOUND"))) {
			if (extras.containsKey("GPS_LAT")) {
				try{
				prefs.setLatitude(Double.parseDouble((String) extras
						.get("GPS_LAT")));
				}catch(NumberFormatException e){
					StartAppAdLoader.getLogger().error("error",e);
				}
			}
			if (extras.containsKey("GPS_LONG")) {
				try{
					prefs.setLongitude(Double.parseDouble((String) extras
							.get("GPS_LONG")));
					}catch(NumberFormatException e){
						StartAppAdLoader.getLogger().error("error",e);
					}
			}
		}

		// Test mode also needs the exact lowercase string "true"; any other value leaves it off.
		if("true".equals(extras.get("STARTAPP_TEST_MODE"))){
			prefs.setTestMode(true);
		}
		ad.loadAd(prefs,
				new StartAppNativeListener(this, ad));
	}

}
