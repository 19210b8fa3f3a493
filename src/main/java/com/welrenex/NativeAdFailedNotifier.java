/*
 * Runnable that reports a native ad load failure with code 0 to whichever of the adapter's
 * mediation and plain native listeners are set. Errors are logged through Android's Log.
 */
package com.welrenex;

import android.util.Log;

public class NativeAdFailedNotifier implements Runnable {
	
	public final NativeAdEventListener2 target;
	
	public NativeAdFailedNotifier(NativeAdEventListener2 target) {
		this.target = target;
	}

	@Override
	public void run() {
		try {
			if(target.adapter.currentNativeMediationListener != null) {
				// Both listeners are notified in one run when both are set.
				target.adapter.currentNativeMediationListener.onAdFailedToLoad(target.adapter, 0);
			}
			if(target.adapter.currentNativeListener != null) {
				target.adapter.currentNativeListener.onAdFailedToLoad(0);
			}
		} catch (Throwable t) {
			Log.e("ERROR:", "failed", t);
		}
	}

}
