package com.welrenex;

import android.util.Log;

public class AdFailedRunnable2 implements Runnable {
	
	public final AdHost host;

	public AdFailedRunnable2(AdHost host) {
		this.host=host;
	}

	@Override
	public void run() {
		try{
			AdHost.getListener(host).onAdFailedToLoad(AdHost.getView(host), 3);
		}catch(Throwable t){
			Log.e("ERROR:", "failed", t);
		}
	}
}
