package com.welrenex;

/**
 * Only keeps the Chartboost adapter; adds nothing beyond the marker itself.
 */
public class NoActivityAdapter implements VideoRewardListener {
	public final ChartboostAdapter adapter;

	public NoActivityAdapter(ChartboostAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
