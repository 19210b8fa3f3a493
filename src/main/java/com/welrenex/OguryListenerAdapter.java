/*
 * Event listener whose start, completion and dismissal handlers all do nothing; it keeps the
 * holder it was built with.
 */
package com.welrenex;

public class OguryListenerAdapter implements ActivityAdHolder.EventListener2{
	
	public final OguryAdHolder holder;
	
	@Override
	public void onStarted() {
		
	}
	@Override
	public void onCompleted(boolean completed) {
		
	}

	@Override
	public void adDismissed() {
				
	}
	public OguryListenerAdapter(OguryAdHolder holder) {
		this.holder = holder;
	}

}
