package com.welrenex;

/**
 * Mutes before a StartApp ad is shown, when the session starts muted; the volume it had is kept
 * as the session's saved volume.
 */
public class MuteCheckRunnable implements Runnable {

	public final AdSessionImpl owner;

	public MuteCheckRunnable(AdSessionImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.startMuted) {
			AdSessionImpl.setRetryCount(owner, VideoAdPlayer.muteAndGetVolume(AdSessionImpl.getContext(owner)));
		}
	}
}
