package com.welrenex;

/**
 * Holds the InMobi adapter so it can be passed on as an AdapterListener.
 */
public class TabletIgnoredAd implements AdapterListener {

	public final InMobiAdapter owner;

	public TabletIgnoredAd(InMobiAdapter adapter) {
		owner = adapter;
	}

}
