/*
 * Runnable forwarding an ad click to the listener AdColonyManager holds for clickAd's owner.
 */
package com.welrenex;

public class AdClickNotifier4  implements Runnable{
	public final AdColonyListener clickAd;
	
	public AdClickNotifier4(AdColonyListener pClickAd) {
		clickAd = pClickAd;
	}
	
	@Override
	public void run(){
		AdColonyManager.getListener(clickAd.owner).adClicked();
	}
}
