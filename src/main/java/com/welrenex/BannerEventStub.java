/*
 * ActionListener whose open and close callbacks do nothing; it only keeps the
 * StartAppBannerListener passed in.
 */
package com.welrenex;

public class BannerEventStub implements ActionListener {
	public final StartAppBannerListener handler;
	
	public BannerEventStub(StartAppBannerListener pHandler) {
		handler = pHandler;
	}

	@Override
	public void onClose() {
		
	}

	@Override
	public void onOpen() {
		
	}
}
