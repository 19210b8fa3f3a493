package com.welrenex;

import com.chartboost.sdk.ChartboostBanner;
import com.chartboost.sdk.ChartboostBannerListener;

/**
 * Answers one Chartboost banner request: a cached banner goes to the loader's queue as a loaded
 * ad that shows the banner when started; a failed cache goes there as ChartboostRewardListener.
 */
public class ChartboostBannerAdapter implements ChartboostBannerListener {

	public final BannerLoader loader;
	public final ValueSink<ChartboostBanner> bannerFactory;
	public final ObservableStringMap params;

	public ChartboostBannerAdapter(final BannerLoader loader, final ValueSink<ChartboostBanner> bannerFactory,
			final ObservableStringMap params) {
		this.loader = loader;
		this.bannerFactory = bannerFactory;
		this.params = params;
	}

	@Override
	public void onAdCached(final ChartboostBanner banner, final boolean success) {
		ChartboostAdapter.getLogger().info("chartboost banner cached " + success);
		if (success) {
			loader.holder.push(new BasicAd(System.currentTimeMillis(), new ChartboostBannerShower(this),
					new RootViewWrapper(ChartboostAdapter.getSettings(loader.host), banner), params,
					new BannerDetachListener(this, banner)));
		} else {
			loader.holder.push(new ChartboostRewardListener(this));
		}
	}

	@Override
	public void onAdShown(final ChartboostBanner banner) {
		ChartboostAdapter.getLogger().info("chartboost banner shown");
	}

	@Override
	public void onAdClicked(final ChartboostBanner banner) {
		params.put("AD_CLICKED", "true");
	}
}
