package com.welrenex;

/**
 * No ad: the Android version is not one the network supports. Holds its ChartboostAdapter and declares no methods of its own.
 */
public class UnsupportedSdkAdapter implements VideoRewardListener {

	public final ChartboostAdapter owner;

	public UnsupportedSdkAdapter(final ChartboostAdapter owner) {
		this.owner = owner;
	}
}
