package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerReplacer$1 implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(final MediaPlayer player) {
		
		final PreparedListenerReplacer$1$2 inner = 
			new PreparedListenerReplacer$1$2(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	PreparedListenerReplacer$1(PreparedListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final PreparedListenerReplacer task;
}
