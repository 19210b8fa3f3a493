package com.welrenex;

/**
 * Overrides nothing. It only keeps a reference to its IronSource provider.
 */
public class LgCallback implements SdkListener {

	public final IronSourceAdProvider adapter;
	public LgCallback(IronSourceAdProvider adapter) {
		this.adapter=adapter;
	}
	

	
}
