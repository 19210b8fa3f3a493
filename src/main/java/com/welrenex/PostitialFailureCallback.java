/*
 * Callback that, when applied, logs at debug level and cancels the stored WelreNexPostitial; it
 * ignores its input and always returns null.
 */
package com.welrenex;

import com.welrenex.android.postitial.WelreNexPostitial;

public class PostitialFailureCallback implements ResultCallback<Void, Void> {
	
	public final WelreNexPostitial postitial;

	@Override
	public Void apply(Void a) {
			WelreNexPostitial.getLogger().debug("postitialLog weak ad listener failed called, going to cancel");
			postitial.cancel();
		return null;
	}
	
	public PostitialFailureCallback(WelreNexPostitial postitial){
		this.postitial = postitial;
	}


}
