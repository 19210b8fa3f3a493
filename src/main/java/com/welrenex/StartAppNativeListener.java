package com.welrenex;

import android.widget.FrameLayout;

import com.welrenex.sautils.sdk.ads.nativead.saNativeAd;
import com.welrenex.sautils.sdk.adsbase.Ad;
import com.welrenex.sautils.sdk.adsbase.adlisteners.AdEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers a StartApp native load: the loaded native ad, or a no-ad result, goes into the load
 * runnable's queue.
 */
public class StartAppNativeListener implements AdEventListener {

	public final NativeAdLoadRunnable owner;
	public final saNativeAd ad;

	public StartAppNativeListener(final NativeAdLoadRunnable owner, final saNativeAd ad) {
		this.owner = owner;
		this.ad = ad;
	}

	@Override
	public void onReceiveAd(final Ad loaded) {
		StartAppAdLoader.getLogger().info("startapp native received");
		Map<String, String> extras = new HashMap<String, String>();
		for (Object key : owner.extras.keySet()) {
			extras.put(String.valueOf(key), String.valueOf(owner.extras.get(key)));
		}
		owner.listener.push(new LoadedAd3(System.currentTimeMillis(), new StartLogger(owner.owner),
				new RootViewWrapper(owner.owner.deviceInfo, new FrameLayout(StartAppAdLoader.getContext(owner.owner))),
				extras, new StartAppListener(owner.owner), ad));
	}

	@Override
	public void onFailedToReceiveAd(final Ad failed) {
		StartAppAdLoader.getLogger().info("startapp native failed " + failed.getErrorMessage());
		owner.listener.push(new StartAppErrorAd(owner.owner));
	}
}
