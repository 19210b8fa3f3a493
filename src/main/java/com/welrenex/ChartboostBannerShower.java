/*
 * On start, takes the banner from the adapter's factory and shows it. An AdConversionException is
 * logged instead of thrown, and the callback returns null.
 */
package com.welrenex;

import com.chartboost.sdk.ChartboostBanner;

public class ChartboostBannerShower implements ResultCallback<Void, AdPlacement> {

	public final ChartboostBannerAdapter owner;

	public ChartboostBannerShower(ChartboostBannerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(AdPlacement input) {
		ChartboostAdapter.getLogger().info("onStart");


		try {
			((ChartboostBanner) owner.bannerFactory.get()).show();
		} catch (AdConversionException e) {
			ChartboostAdapter.getLogger().error("ERROR", e);

		}

		return null;
	}

}
