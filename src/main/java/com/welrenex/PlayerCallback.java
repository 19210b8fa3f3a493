package com.welrenex;

/**
 * The URL video player's completion listener: the video played to its end, so its tracking
 * completes (the end URLs fire once) and the engine's poller sees it done.
 */
public class PlayerCallback implements ResultCallback<Void, VideoAdPlayer> {
	public final AdLayoutTask owner;

	public PlayerCallback(AdLayoutTask owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(VideoAdPlayer player) {
		TrackingManager overlay = VideoAd2.getOverlay(owner.owner.service);
		if (overlay != null) {
			overlay.trackComplete();
		}
		return null;
	}
}
