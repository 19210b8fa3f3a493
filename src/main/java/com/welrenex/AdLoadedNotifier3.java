/*
 * Forwards the loaded native ad and its host to the host's listener when run, logging any failure
 * instead of throwing.
 */
package com.welrenex;

import android.util.Log;

public class AdLoadedNotifier3 implements Runnable {
  public final ImageDownloadCallback callback;

  public AdLoadedNotifier3(ImageDownloadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
  	// Any Throwable is caught, so an error in the listener does not escape to the thread or
  	// handler that ran this.
  	try {
    InMobiNativeMapper.getListener(callback.host).onAdLoaded(InMobiNativeMapper.getAd(callback.host),callback.host);
  	}catch(Throwable t) {
  		Log.e("ERROR:", "failed",t);
  	}
    
  }

}
