package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ViewPreparedListenerReplacer$5 implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(final MediaPlayer player) {
		
		final ViewPreparedListenerReplacer$5$3 inner = 
			new ViewPreparedListenerReplacer$5$3(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	ViewPreparedListenerReplacer$5(ViewPreparedListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final ViewPreparedListenerReplacer task;
}
