/*
 * Adapts a ReadyCallback to the BaseCallback contract by passing ready, shown and start events
 * straight to the wrapped view, and logs each time it is shown.
 */
package com.welrenex;

import java.util.Map;

public class AdViewCallback extends BaseCallback{

	public static final Logger2 LOG = LoggerFactory
			.create(AdViewCallback.class);

	/**
	 * The tracking data goes to the BaseCallback constructor, and the view is stored only after
	 * that call returns.
	 */
	public AdViewCallback(ReadyCallback adView,Map<String,String> trackingData) {
		super(trackingData);
		this.adView=adView;
	}

	public ReadyCallback adView;

	@Override
	public void onReady() {
		adView.onReady();
	}

	@Override
	public void onShown() {
		LOG.info("ad view shown "+adView);
		adView.onShown();
	}

	@Override
	public void setCallbacks(AdViewCallbacks callbacks)
			throws HighlanderException {
		// Any Throwable from onAdStarted is caught here and rethrown as a HighlanderException.
		try{
			adView.onAdStarted(callbacks);
		}catch(Throwable t){
			throw new HighlanderException("ERROR:",t);
		}
	}

}
