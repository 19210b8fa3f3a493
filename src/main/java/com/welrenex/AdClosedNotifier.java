/*
 * Runnable that reports an ad close to the adapter's current native mediation listener and then to
 * its native listener, skipping whichever is null.
 */
package com.welrenex;

import android.util.Log;

public class AdClosedNotifier implements Runnable{
	
	public final NativeAdEventListener2 target;
	
	public AdClosedNotifier(NativeAdEventListener2 target) {
		this.target = target;
	}

	@Override
	public void run() {
		// Any throwable is logged instead of rethrown; if the mediation listener throws, the
		// native listener is not called.
		try {
			if(target.adapter.currentNativeMediationListener != null) {
				target.adapter.currentNativeMediationListener.onAdClosed(target.adapter);
			}
			if(target.adapter.currentNativeListener != null) {
				target.adapter.currentNativeListener.onAdClosed();
			}
		} catch (Throwable t) {
			Log.e("ERROR:", "failed", t);
		}
	}

}
