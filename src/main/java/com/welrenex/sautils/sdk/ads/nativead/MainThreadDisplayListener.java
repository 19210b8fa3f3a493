/*
 * Forwards each native-ad display callback to a wrapped listener by posting it to the Android main
 * looper, so the wrapped listener runs later on the UI thread rather than on the caller's thread.
 * When the wrapped listener is null, every callback does nothing.
 */
package com.welrenex.sautils.sdk.ads.nativead;

import android.os.Handler;
import android.os.Looper;

final class MainThreadDisplayListener implements NativeAdDisplayListener {

	private NativeAdDisplayListener listener;
	
	MainThreadDisplayListener(NativeAdDisplayListener listener) {
		this.listener = listener;
	}

	@Override
	public final void adHidden(final NativeAdInterface ad) {
		if (listener != null) {
			// A new Handler is made for each call. The post returns at once without blocking the
			// caller, and callbacks posted with no delay run in the order they were posted.
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					listener.adHidden(ad);
				}
			});
		}
	}

	@Override
	public final void adDisplayed(final NativeAdInterface ad) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					listener.adDisplayed(ad);
				}
			});
		}
	}

	@Override
	public final void adClicked(final NativeAdInterface ad) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					listener.adClicked(ad);
				}
			});
		}
	}

	@Override
	public final void adNotDisplayed(final NativeAdInterface ad) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					listener.adNotDisplayed(ad);
				}
			});
		}
	}
}
