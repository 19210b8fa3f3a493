package com.welrenex;

/**
 * No ad: the ad spec is not one this network serves. Holds its ChartboostAdapter and declares no methods of its own.
 */
public class UnsupportedAdapter implements VideoRewardListener {

	public final ChartboostAdapter owner;

	public UnsupportedAdapter(final ChartboostAdapter owner) {
		this.owner = owner;
	}
}
