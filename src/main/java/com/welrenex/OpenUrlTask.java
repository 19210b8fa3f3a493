/*
 * Runnable that opens a URL through an ACTION_VIEW intent started from the native ad's context.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;

import com.welrenex.android.nativeads.WelreNexNativeAd;

public class OpenUrlTask implements Runnable {

	public final WelreNexNativeAd ad;
	public final String url;

	public OpenUrlTask(WelreNexNativeAd ad, String urlTo) {
		super();
		this.ad = ad;
		url = urlTo;
	}

	@Override
	public void run() {
		String urlToUse = url;
		// A null URL falls back to a fixed default page.
		if (urlToUse ==null){
			urlToUse = "http://www.google.com";
		}
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the intent start from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		intent.setData(Uri.parse(urlToUse));
		
		WelreNexNativeAd.getContext(ad).startActivity(intent);
	}


}
