/*
 * InMobi banner event listener that turns load results into pushes on the load task's listener and
 * records clicks. A load with a non-null ad wraps the banner in a new RelativeLayout frame, builds
 * a BasicAd around it and pushes that. A null ad pushes an AdContextHolder, and a failed load
 * pushes an OwnerAdapter. Clicks set AD_CLICKED to "true" in the shared event tracker; the other
 * events only log.
 */
package com.welrenex;

import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public class InMobiBannerListener extends BannerAdEventListener {

	public final InMobiBannerLoadTask adapter;
	public final InMobiBanner banner;
	public final ObservableStringMap eventTracker;


	@Override
	public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
		InMobiAdapter.getLogger().info("inmobi loaded success");
		if (ad != null) {
			InMobiAdapter.getLogger().debug("inmobi created not null");
			
			
			// With CONSTRUCT_ON_SHOW set to "true" in the extras, the banner is not placed in the
			// frame here; the flag and frame are handed to LayoutAttacher.
			boolean constructOnShow = "true".equals(adapter.extras.get("CONSTRUCT_ON_SHOW"));
			
			final RelativeLayout frame = new RelativeLayout(InMobiAdapter.getContext(adapter.adapter));
			
			final LayoutAttacher moo = new LayoutAttacher(this, constructOnShow, frame);
			
			if (!constructOnShow){
				// The banner given to the constructor is added, not the ad argument.
				frame.addView(banner);
			}
			
			// The current time in milliseconds is passed as the first BasicAd argument.
			long trackerId = System.currentTimeMillis();
		
			BasicAd adaptedAd = new BasicAd(trackerId, moo, new RootViewWrapper(InMobiAdapter.getDeviceInfo(adapter.adapter), frame), eventTracker, new NoopBannerListener(this));

			adapter.listener.push(adaptedAd);
			
		} else {
			InMobiAdapter.getLogger().info("ad null returning no ad");
			adapter.listener.push(new AdContextHolder(this));
		}
	}

	@Override
	public void onAdDismissed(InMobiBanner ad) {
		InMobiAdapter.getLogger().info("inmobi onAdDismissed ");
	}

	@Override
	public void onAdDisplayed(InMobiBanner ad) {
		InMobiAdapter.getLogger().info("inmobi onAdDisplayed ");
	}

	@Override
	public void onUserLeftApplication(InMobiBanner ad) {
		InMobiAdapter.getLogger().info("inmobi onUserLeftApplication ");
	}

	@Override
	public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
		InMobiAdapter.getLogger().info("onAdLoadFailed "+status.getMessage());
		adapter.listener.push(new OwnerAdapter(this));
	}

	@Override
	public void onAdClicked(InMobiBanner ad, Map<Object, Object> params) {
		InMobiAdapter.getLogger().info("inmobi onAdClicked ");
		eventTracker.put("AD_CLICKED", "true");
	}
	
	public InMobiBannerListener(InMobiBannerLoadTask adapter, InMobiBanner banner,
			ObservableStringMap eventTracker) {
		super();
		this.adapter = adapter;
		this.banner = banner;
		this.eventTracker = eventTracker;
	}

}
