/*
 * Events listener for a postitial ad that builds on the wrapped listener from WelreNexPostitial
 * and adds only a log line when an impression fires.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android.postitial.WelreNexPostitial;

public class PostitialAdListener extends WelreNexPostitial.WrappedEventsListener {

	public final WelreNexPostitial postitial;
	
	public PostitialAdListener(WelreNexPostitial postitial, AdEventsListener listener, ResultCallback sx) {
		super(listener, sx,null);
		this.postitial = postitial;
	}	
	
	@Override
	public void adImpression() {
		
		WelreNexPostitial.getLogger().info("postitialLog adImpression");
		
		// The log line is written before the inherited impression handling runs, so it appears
		// even if that handling throws.
		super.adImpression();
	}
}
