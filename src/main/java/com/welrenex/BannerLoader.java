/*
 * Runnable that builds one Chartboost banner for a location and size and starts caching it. When
 * run, it copies the request parameters into an observable map. It then gives a
 * ChartboostBannerAdapter holding this loader, a new holder and that map to the banner as its
 * delegate. Finally it stores the banner in the holder, turns off automatic refresh and calls
 * cache.
 */
package com.welrenex;

import com.chartboost.sdk.Banner.BannerSize;
import com.chartboost.sdk.ChartboostBanner;

import java.util.HashMap;
import java.util.Map;

public class BannerLoader implements Runnable {

    public final ChartboostAdapter host;
    public final Map parameters;
    public final String location;
    public final BannerSize size;
    public final BaseQueue holder;

    public BannerLoader(final ChartboostAdapter host, final Map parameters,
                        final String location, final BannerSize size,
                        final BaseQueue holder) {
        super();
        this.host = host;
        this.parameters = parameters;
        this.location = location;
        this.size=size;
        this.holder = holder;
    }

	@Override
	public void run() {
		ChartboostAdapter.getLogger().info("doing request");
        // The parameters are copied into a new HashMap, so the map passed to the adapter is not
        // the caller's map.
        final ObservableStringMap params = new ObservableStringMap(
                new HashMap<String, String>(this.parameters));
        final ValueSink<ChartboostBanner> bannerHolder = new BaseQueue<ChartboostBanner>();
        
        ChartboostBanner banner = new ChartboostBanner(ChartboostAdapter.getContext(host), location, size,
               new ChartboostBannerAdapter(this, bannerHolder, params));
        // If the push fails, only an error is logged, and the banner is still set up and cached.
        try {
    		bannerHolder.push(banner);
    	} catch (AdConversionException e1) {
    		ChartboostAdapter.getLogger().error("ERROR");
    	}
        banner.setAutomaticallyRefreshesContent(false);
        ChartboostAdapter.getLogger().info("ChartboostBanner bannerView =" + banner);
        ChartboostAdapter.getLogger().info("ChartboostBanner doing request 2");
        // Caching starts only after automatic refresh has been set to false.
        banner.cache();
		
	}

}
