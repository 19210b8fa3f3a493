package com.welrenex;

import com.welrenex.sautils.sdk.ads.banner.Banner;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one StartApp banner for the loader, which waits on the queue: the banner's listener
 * (BannerState) pushes the loaded ad, or the failure, into it.
 */
public class StartAppAdHost implements Runnable {

	public final StartAppAdLoader loader;
	public final Map<String, String> params;
	public final BaseQueue<AdCallbackMarker> queue;

	public StartAppAdHost(StartAppAdLoader loader, Map<String, String> params, BaseQueue<AdCallbackMarker> queue) {
		this.loader = loader;
		this.params = params;
		this.queue = queue;
	}

	@Override
	public void run() {
		AdPreferences preferences = new AdPreferences();
		if ("true".equals(params.get("STARTAPP_TEST_MODE"))) {
			preferences.setTestMode(true);
		}
		Banner banner = new Banner(StartAppAdLoader.getActivity(), preferences);
		if (params.get("STARTAPP_TAG_ID") != null) {
			banner.setAdTag(params.get("STARTAPP_TAG_ID"));
		}
		banner.setBannerListener(new BannerState(this, banner, new ObservableStringMap(new HashMap<String, String>(params))));
		banner.loadAd();
	}
}
