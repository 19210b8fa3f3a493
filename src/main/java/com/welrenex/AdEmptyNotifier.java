package com.welrenex;

import android.util.Log;

/**
 * Reports a native ad whose images both came back empty as not filled (code 3) for the request's
 * host. Any exception from the listener is logged here and not rethrown.
 */
public class AdEmptyNotifier implements Runnable {

	public final ImageDownloadCallback request;

	public AdEmptyNotifier(ImageDownloadCallback request) {
		this.request = request;
	}

	@Override
	public void run() {
		try {
			InMobiNativeMapper.getListener(request.host).onAdFailedToLoad(InMobiNativeMapper.getAd(request.host), 3);
		} catch (Throwable t) {
			Log.e("ERROR:", "failed", t);
		}
	}
}
