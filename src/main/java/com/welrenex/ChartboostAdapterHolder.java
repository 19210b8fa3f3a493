package com.welrenex;

/**
 * Holds the Chartboost adapter so it can be passed on as an AdapterListener.
 */
public class ChartboostAdapterHolder implements AdapterListener {

	public final ChartboostAdapter owner;

	public ChartboostAdapterHolder(ChartboostAdapter adapter) {
		owner = adapter;
	}

}
