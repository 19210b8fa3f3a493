package com.welrenex;

import com.inmobi.ads.InMobiBanner;
import com.welrenex.engine.CoreValues;

import java.util.HashMap;
import java.util.Map;

public class InMobiBannerLoadTask implements Runnable {

	
	public final InMobiAdapter adapter;
	public final Map extras;
	public final String placementId;
	public final BaseQueue listener;
	public final int width;
	public final int height;
	
	
	@Override
	public void run() {

		// Works on a copy, so the caller's extras map is never modified.
		ObservableStringMap map = new ObservableStringMap(new HashMap<String,String>(extras));
		
		// placementId must be numeric; otherwise Long.parseLong throws NumberFormatException and
		// nothing loads.
		final InMobiBanner banner = new InMobiBanner(InMobiAdapter.getCurrentActivity(), Long.parseLong(placementId));
		
		Map cc = new HashMap();
		cc.put("tp", "c_welrenex");
		cc.put("tp-ver", String.valueOf(CoreValues.getCV()));
		banner.setExtras(cc);
		
		// The listener is stored on the adapter first, so the adapter holds the same instance the
		// banner reports to.
		adapter.bannerListener = new InMobiBannerListener(this, banner, map);
		
		
		banner.setListener(adapter.bannerListener); 

		banner.setEnableAutoRefresh(false);
		banner.setBannerSize(width, height);
		banner.load();
	}
	
	public InMobiBannerLoadTask(final InMobiAdapter adapter, final Map extras, final String placementId, final BaseQueue listener, final int width, final int height){
		this.adapter = adapter;
		this.extras = extras;
		this.placementId = placementId;
		this.listener = listener;
		this.width = width;
		this.height = height;
	}

}
