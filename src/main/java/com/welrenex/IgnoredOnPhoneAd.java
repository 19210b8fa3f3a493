package com.welrenex;

/**
 * No ad: the source is set to be ignored on phones. Holds its ChartboostAdapter and declares no methods of its own.
 */
public class IgnoredOnPhoneAd implements VideoRewardListener {

	public final ChartboostAdapter owner;

	public IgnoredOnPhoneAd(final ChartboostAdapter owner) {
		this.owner = owner;
	}
}
