/*
 * Runnable that reports an ad-opened event to the adapter's current native mediation listener when
 * one is set, and logs any failure instead of throwing it.
 */
package com.welrenex;

import android.util.Log;

public class AdOpenedTask implements Runnable {
	public final NativeAdEventListener2 adHolder;
	public AdOpenedTask(NativeAdEventListener2 holder) {
		adHolder = holder;
	}
	@Override
	public void run() {
		try {
			if (adHolder.adapter.currentNativeMediationListener != null) {
				adHolder.adapter.currentNativeMediationListener.onAdOpened(adHolder.adapter);
			}
		} catch (Throwable e) {
			Log.e("ERROR:", "failed", e);
		}
	}
	
}
