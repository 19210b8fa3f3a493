package com.welrenex;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the URL video's companion (shown when the video is done): the touch's lift is its
 * click, so the click URLs fire and the click destination (video_clk_destination_url) opens.
 */
public class CompanionTouchListener implements View.OnTouchListener {
	public final CompanionWebViewTask owner;

	public CompanionTouchListener(CompanionWebViewTask owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return true;
		}
		VideoAd2 ad = owner.parent.engine.host.owner.service;
		WebViewLoader.load(new NetworkChecker(VideoAd2.getContext(ad)), VideoAd2.getViewabilityTracker(ad).resolve(ad.videoAdConfig.getClickUrls()),
				ad.getParams().get("USER_AGENT"));
		ad.config.adClicked();
		String url = ad.videoAdConfig.getClickDestinationUrl();
		if (url != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(VideoAd2.getViewabilityTracker(ad).resolve(url)));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			VideoAd2.getContext(ad).startActivity(intent);
		}
		return true;
	}
}
