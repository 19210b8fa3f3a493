/*
 * Replay handler for a video ad. On a click it queues the player's volume runnable when one is
 * set, and queues a ReplayClickTask on the serial executor. It then seeks the video view to the
 * start and plays it.
 */
package com.welrenex;

import android.os.Handler;
import android.view.View;

public class PlaybackClickListener implements View.OnClickListener{
	public final VideoAdPlayer player;
	public final Handler handler;

	public PlaybackClickListener(VideoAdPlayer player, Handler handler){
		this.player = player;
		this.handler = handler;
	}

	@Override
	public void onClick(View arg0) {
		
		// A null volume runnable skips that executor call; the replay task is queued either way.
		if(VideoAdPlayer.getVolumeRunnable(player)!= null){
			VideoAdPlayer.getExecutor(player).execute(VideoAdPlayer.getVolumeRunnable(player));
		}
		VideoAdPlayer.getSerialExecutor(player).execute(new ReplayClickTask(this));
		
		// Seeking to 0 before start makes playback restart from the beginning instead of resuming.
		VideoAdPlayer.getVideoView(player).seekTo(0);
		VideoAdPlayer.getVideoView(player).start();
	}

	
}
