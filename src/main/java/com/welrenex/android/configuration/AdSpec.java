package com.welrenex.android.configuration;

/**
 * The ad formats an ad network is asked for. The remote config names them by ad type id, their
 * position here counted from 1 (AdSpecs.forType).
 */
public enum AdSpec {
	NATIVE, REWARDED_VIDEO, REWARDED_VIDEO_TABLET, VIDEO, VIDEO_TABLET, STATIC_INTERSTITIAL, STATIC_BANNER, STATIC_MREC
}
