package com.welrenex;

/**
 * No ad: the app version is not allowed by the source's settings. Holds its InMobiAdapter and declares no methods of its own.
 */
public class VersionNotAllowedAd implements VideoRewardListener {

	public final InMobiAdapter owner;

	public VersionNotAllowedAd(final InMobiAdapter owner) {
		this.owner = owner;
	}
}
