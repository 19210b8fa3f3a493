package com.welrenex;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

public class TapjoyVideoListenerImpl implements TJPlacementVideoListener {

	public final TapjoyConnectListener owner;
	
	public TapjoyVideoListenerImpl(final TapjoyConnectListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onVideoComplete(TJPlacement placement) {

		AdRegistry.getLog().logDebug("tapjoy onVideoComplete " + AdRegistry.isActive(owner.owner.owner) + " " + owner.owner.settings.getElapsedTime() + "ms");
		
		// The balance is requested on every completion, even when the registry is inactive.
		Tapjoy.getCurrencyBalance(new CurrencyBalanceListener(this));
		
		// videoCompleted is set before notifying, so repeated completion callbacks reach the
		// listener only once.
		if (AdRegistry.isActive(owner.owner.owner) && !owner.owner.owner.videoCompleted){
			owner.owner.owner.videoCompleted = true;
			AdListenerHolder.AdListener2 listener =  AdRegistry.getListener(owner.owner.owner);
			if (listener != null){
				listener.onVideoEnded(false);
			}
		}
	}

	@Override
	public void onVideoError(TJPlacement placement, String message) {

		AdRegistry.getLog().logDebug("tapjoy onVideoError " + owner.owner.settings.getElapsedTime() + "ms");
		// Errors are not gated by videoCompleted, so an error after completion still notifies with
		// true.
		if (AdRegistry.isActive(owner.owner.owner) ){
			AdListenerHolder.AdListener2 listener =  AdRegistry.getListener(owner.owner.owner);
			if (listener != null){
				listener.onVideoEnded(true);
			}
		}
	}

	@Override
	public void onVideoStart(TJPlacement placement) {

		AdRegistry.getLog().logDebug("tapjoy onVideoStart " +  owner.owner.settings.getElapsedTime() + "ms");
		if (AdRegistry.isActive(owner.owner.owner)){
			AdListenerHolder.AdListener2 listener =  AdRegistry.getListener(owner.owner.owner);
			if (listener != null){
				listener.onReady();
			}
		}
	}
	

}
