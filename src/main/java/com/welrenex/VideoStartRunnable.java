/*
 * Runs when video playback starts. It fires the video-start tracking URLs, notifies the callback,
 * records an impression, and may begin streaming, each step depending on the ad's parameters.
 */
package com.welrenex;

import android.net.Uri;

public class VideoStartRunnable implements Runnable {

	@Override
	public void run() {
		WebViewLoader.load(new NetworkChecker(AdManager2.getContext(owner.owner)), AdManager2.getResolver(owner.owner).resolve(AdManager2.getTrackingUrls(owner.owner).getVideoStartUrls()), (String) owner.owner.getParams().get("USER_AGENT"));

		owner.callback.onVideoStarted();

		// Any IMPRESSIONS_ON_LOAD value other than "true" (case-insensitive), including a missing
		// one, records the impression here.
		if (!"true".equalsIgnoreCase((String) owner.owner.getParams().get("IMPRESSIONS_ON_LOAD"))) {
			AdManager2.recordImpression(owner.owner, owner.owner.impressionInfo);
		}

		if (AdManager2.getPlayer(owner.owner) == null && "true".equalsIgnoreCase((String) owner.owner.getParams().get("STREAM_BEFORE_LOAD"))) {
			owner.owner.stream(Uri.parse(AdManager2.getVideoUrl(owner.owner)), owner.callback, owner.layout);
		}

		// Independent of the check above: ALWAYS_STREAM streams whether or not a player already
		// exists.
		if ("true".equalsIgnoreCase((String) owner.owner.getParams().get("ALWAYS_STREAM"))) {
			owner.owner.stream(Uri.parse(AdManager2.getVideoUrl(owner.owner)), owner.callback, owner.layout);
		}
	}

	public VideoStartRunnable(VideoAdLoader owner) {
		this.owner = owner;
	}

	public final VideoAdLoader owner;

}
