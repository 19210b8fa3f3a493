package com.welrenex;

import android.view.View;

import com.welrenex.sautils.sdk.ads.banner.Banner;
import com.welrenex.sautils.sdk.ads.banner.BannerListener;

public class BannerState implements BannerListener {
	
	public final StartAppAdHost owner;
	public final Banner banner;
	public final ObservableStringMap propertyStates;

	public BannerState(StartAppAdHost owner, Banner banner, ObservableStringMap propertyStates) {
		this.owner=owner;
		this.banner=banner;
		this.propertyStates=propertyStates;
	}

	@Override
	public void onClick(View view) {
		StartAppAdLoader.getLogger().warn("startApp onClick");
		propertyStates.put("AD_CLICKED","true");
	}

	@Override
	public void onFailedToReceiveAd(View view) {
		StartAppAdLoader.getLogger().warn("startApp onBannerFailed");
		owner.queue.push(new BannerFailedRunnable(this));
	}

	@Override
	public void onImpression(View view) {
		StartAppAdLoader.getLogger().warn("startApp onImpression");		
	}

	@Override
	public void onReceiveAd(View view) {
		StartAppAdLoader.getLogger().info("startapp SDK onBannerLoaded");
		StartListener2 listener=new StartListener2(this);
		final long time=System.currentTimeMillis();
		final LoadedAdWithParams toPush=new LoadedAdWithParams(time, listener, new RootViewWrapper(StartAppAdLoader.getDeviceInfo(owner.loader), banner),propertyStates,new NoOpAdListener5(this));
		owner.queue.push(toPush);
	}
	
	
}
