// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): why an ad failed.
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL, NETWORK_TIMEOUT, NETWORK_NO_FILL, VIDEO_PLAYBACK_ERROR, UNSPECIFIED }
