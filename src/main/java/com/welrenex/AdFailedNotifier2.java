/*
 * Runnable that reports a load failure with code 3 to the InMobi native listener of the request's
 * host, logging any exception instead of throwing it.
 */
package com.welrenex;

import android.util.Log;

public class AdFailedNotifier2 implements Runnable {

	public final ImageDownloadCallback request;

	public AdFailedNotifier2(ImageDownloadCallback request) {
		this.request = request;
	}

	@Override
	public void run() {
		try {
			InMobiNativeMapper.getListener(request.host).onAdFailedToLoad(InMobiNativeMapper.getAdId(request.host), 3);
		} catch (Throwable t) {
			Log.e("ERROR:", "failed", t);
		}
	}

}
