/*
 * Runnable that builds an InMobiNative for the stored placement id and the adapter's current
 * activity, then starts loading it with events going to the supplied listener.
 */
package com.welrenex;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

public class InMobiNativeLoadTask implements Runnable {
	public final String placementId;
	public final InMobiAdapter adapter;
	public final NativeAdEventListener listener;
	
	public InMobiNativeLoadTask(InMobiAdapter pAdapter, String pPlacementId, NativeAdEventListener pListener) {
		placementId = pPlacementId;
		adapter = pAdapter;
		listener = pListener;
	}

	@Override
	public void run(){
		
		// The placement id is parsed as a decimal long here, so a non-numeric id throws
		// NumberFormatException out of run.
		InMobiNative network = new InMobiNative(InMobiAdapter.getCurrentActivity(), Long.parseLong(placementId), listener);
		network.load();
	}
	
}
