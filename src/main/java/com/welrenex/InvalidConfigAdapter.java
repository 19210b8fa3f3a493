package com.welrenex;

/**
 * Holds the Chartboost adapter so it can be passed on as an AdapterListener.
 */
public class InvalidConfigAdapter implements AdapterListener {

	public final ChartboostAdapter owner;

	public InvalidConfigAdapter(ChartboostAdapter adapter) {
		owner = adapter;
	}

}
