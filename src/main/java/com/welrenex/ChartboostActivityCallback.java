package com.welrenex;

/**
 * Only keeps the Chartboost adapter; adds nothing beyond ActivityCallback itself.
 */
public class ChartboostActivityCallback implements ActivityCallback {
	public final ChartboostAdapter adapter;

	public ChartboostActivityCallback(ChartboostAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
