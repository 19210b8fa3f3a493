/*
 * Runs when the video player is ready for an MRAID interface. It shows the player's controls,
 * replaces the container's children with the content view, hides the display controller, and
 * passes the player to the interface's player listener.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidReadyCallback implements ResultCallback<Void, VideoAdPlayer> {

	public final PostDownloadTask wrapper;

	public MraidReadyCallback(PostDownloadTask postDownloadTask) {
		wrapper = postDownloadTask;
	}

	@Override
	public Void apply(VideoAdPlayer player) {
		player.showControls();
		
		// The container is emptied first, so that the content view ends up as its only child.
		MraidInterface.getContainerLayout(wrapper.parent.mraid).removeAllViews();
		MraidInterface.getContainerLayout(wrapper.parent.mraid).addView(MraidInterface.getContentView(wrapper.parent.mraid));
		MraidInterface.getDisplayController(wrapper.parent.mraid).setVisible(false);
		
		MraidInterface.getPlayerListener(wrapper.parent.mraid).onPlayerReady(player);
		// The result type is Void, so the result is always null.
		return null;
	}

}
