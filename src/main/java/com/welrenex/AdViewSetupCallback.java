/*
 * Callback for an AdViewSetupTask that takes no input value and always returns null.
 */
package com.welrenex;

public class AdViewSetupCallback implements ResultCallback<Void, Void> {
	
	public final AdViewSetupTask owner;
	
	public AdViewSetupCallback(AdViewSetupTask owner){
		this.owner=owner;
	}

	@Override
	public Void apply(Void value) {

		return null;
	}

}
