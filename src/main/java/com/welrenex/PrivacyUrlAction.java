package com.welrenex;

import android.content.Intent;
import android.net.Uri;

/**
 * A click on a property-driven native ad's privacy mark opens the ad's privacy page (a fixed page
 * when the ad names none).
 */
public class PrivacyUrlAction implements Runnable {

	public final NativeAdPresenter owner;
	public final String url;

	public PrivacyUrlAction(NativeAdPresenter owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse(url == null ? "http://www.google.com" : url));
		AdClickTracker.getContext(owner.host).startActivity(intent);
	}
}
