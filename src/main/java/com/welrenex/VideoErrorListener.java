package com.welrenex;

import android.media.MediaPlayer;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

	public final AdView2 owner;

	public VideoErrorListener(final AdView2 adView2) {
		this.owner = adView2;
	}

	@Override
	public boolean onError(final MediaPlayer player, final int what, final int extra) {
		// Position and duration are reset to -1 before any other listener sees the error.
		AdView2.setCurrentPosition(owner, -1);
		AdView2.setDuration(owner, -1);
		if (AdView2.getMediaController(owner)!=null){
			AdView2.getMediaController(owner).hide();
		}

		
		if (AdView2.getErrorListener(owner) != null && AdView2.getErrorListener(owner).onError(AdView2.getMediaPlayer(owner),what,extra)){
			return true;
		}
		
		// The error is logged only while the view is attached to a window.
		if (owner.getWindowToken()!=null){
			AdView2.getLogger().error("ERROR:"+what);
		}
		// Returning true tells MediaPlayer the error was handled, so it does not go on to call the
		// completion listener.
		return true;
	}

}
