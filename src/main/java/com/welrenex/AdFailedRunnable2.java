/*
 * Reports a load failure with code 3 to the bridge's listener for the bridge's view, and logs any
 * throwable instead of letting it escape run().
 */
package com.welrenex;

import android.util.Log;

public class AdFailedRunnable2 implements Runnable {
	
	public final AdEventsBridge host;

	public AdFailedRunnable2(AdEventsBridge host) {
		this.host=host;
	}

	@Override
	public void run() {
		try{
			AdEventsBridge.getListener(host).onAdFailedToLoad(AdEventsBridge.getView(host), 3);
		}catch(Throwable t){
			Log.e("ERROR:", "failed", t);
		}
	}
}
