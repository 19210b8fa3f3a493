/*
 * Runnable that starts the player's video view and then refreshes its volume controls to match.
 */
package com.welrenex;

public class InterstitialStarter implements Runnable{

	public final VideoAdPlayer player;

	public InterstitialStarter(VideoAdPlayer r0) {
		this.player = r0;
	}

	@Override
	public void run() {
        VideoAdPlayer.getVideoView(player).start();
        player.refreshVolumeUi();
	}

}
