package com.welrenex;

import com.welrenex.android.AdEventsListener;

/**
 * The owner that ImpressionTask is made with: the listener that hears the latest ad's impression;
 * no file tells more of it.
 */
public class LatestAdHolder {

	public AdEventsListener callback;
}
