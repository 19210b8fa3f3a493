package com.welrenex;

/**
 * Overrides nothing. It only keeps a reference to its IronSource provider.
 */
public class SdkListenerWrapper implements SdkListener {

	public final IronSourceAdProvider adapter;
	public SdkListenerWrapper(IronSourceAdProvider adapter) {
		this.adapter=adapter;
	}
	

	
}
