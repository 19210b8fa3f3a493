/*
 * Lifecycle listener that forwards only the first click to the highlander loader's event callback;
 * the synchronized flag makes later or concurrent clicks do nothing.
 */
package com.welrenex;

public class ClickTrackingListener implements AdLifecycleListener {
	
	public final HighlanderAdLoader owner;
	
	public boolean clicked;
	
	public ClickTrackingListener(final HighlanderAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onAdEvent() {		
	}

	@Override
	public synchronized void adClicked() {
		if(!clicked) {
			clicked = true;
			final AdEventCallback listener = HighlanderAdLoader.getListener(owner);
			if(listener != null) {
				listener.adClicked();
			}
		}
	}

}
