/*
 * Action listener whose open event destroys the ad held by the interstitial holder, while the
 * close event does nothing.
 */
package com.welrenex;

public class CompositeListener implements ActionListener{

	public final VerveAdLoader verveLoader;
	
	public final InterstitialAdHolder adHolder;
	
	public CompositeListener(VerveAdLoader verveAdLoader,InterstitialAdHolder adHolder) {
		this.verveLoader = verveAdLoader;
		this.adHolder = adHolder;
	}

	@Override
	public void onOpen() {
		adHolder.destroyAd();
		
	}

	@Override
	public void onClose() {
	}

}
