package com.welrenex;

import com.welrenex.android.AdEventsListener;

/**
 * The listener of a banner or MREC: the events of the ad it shows.
 */
public interface BannerConfig extends AdEventsListener {
}
