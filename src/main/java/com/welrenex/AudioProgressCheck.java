/*
 * Polls every 100 ms until audio starts, then repeats the video controller's check until it is
 * done, then posts a CompanionAdTask after 500 ms.
 */
package com.welrenex;

public class AudioProgressCheck implements Runnable {

	public final BannerLayoutTask host;
	public boolean playbackStarted;

	public AudioProgressCheck(final BannerLayoutTask inHost) {
		host = inHost;
	}

	@Override
	public void run() {
		AdManager2.getLogger().info("progressCheck fired AUDIO");
		// A wait past 30000 ms with nothing started sends "failed to start" to the error callback
		// and stops polling. At exactly 30000 ms the strict check does not fire, so the run goes
		// on as if playback had started.
		if (playbackStarted || host.owner.player.isPlaying() || host.listener.getElapsedTime() >= 30000) {
			if (!playbackStarted && !host.owner.player.isPlaying() && host.listener.getElapsedTime() > 30000) {
				host.owner.errorSink.callback.apply(new HighlanderException("failed to start"));
				return;
			}

			// Once set, the flag keeps later runs in the monitoring branch even after the player
			// pauses.
			playbackStarted = true;
			AdManager2.getLogger().info("progressCheck fired AUDIO. Running videoStuff.check()");
			AdManager2.getVideoController(host.owner.errorSink.context).check();
			// Ends when the check reports done or the player stops.
			if (AdManager2.getVideoController(host.owner.errorSink.context).isDone() || !host.owner.player.isPlaying()) {
				host.owner.handler.postDelayed(new CompanionAdTask(this), 500);
			} else {
				// mill secs
				AdManager2.getVideoManager(host.owner.errorSink.context).getHandler().postDelayed(this, 100);
			}

		} else {
			// mill secs
			host.owner.handler.postDelayed(this, 100);

		}

	}

}
