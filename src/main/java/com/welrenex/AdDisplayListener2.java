/*
 * When an ad opens, stops the ad view found under the host's view, deletes the host's cache
 * directory and schedules an impression report on the main thread; close does nothing.
 */
package com.welrenex;

import android.os.Looper;

public class AdDisplayListener2 implements ActionListener {
	
	public final AdRequest2 host;
	public final AdViewCallbacks adUnit;
	
	public AdDisplayListener2(AdRequest2 hostIn, AdViewCallbacks adUnitIn){
		host = hostIn;
		adUnit = adUnitIn;
	}
	
	@Override
	public void onOpen() {
        AdView2 admob=(AdView2) AdRequest2.getView(host).findViewById(ViewIds.adView);
        // findViewById returns null when no child has this id, so stopping is skipped then.
        if (admob != null) {
            admob.stop();
        }
        VideoCache.deleteRecursively(AdRequest2.getCacheDir(host));
        MainHandler h=new MainHandler(Looper.getMainLooper());
        
        // Runs about 500 milliseconds later on the main looper, after the cache deletion above has
        // finished.
        h.postDelayed(new ImpressionReporter(this), 500);
	}
	
	@Override
	public void onClose() {
	}
}
