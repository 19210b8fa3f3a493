package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AdsEventController$13$1 implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(final MediaPlayer player) {
		
		final AdsEventController$13$1$2 inner = 
			new AdsEventController$13$1$2(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	AdsEventController$13$1(AdsEventController$13 task) {
		super();
		this.task = task;
	}
	
	final AdsEventController$13 task;
}
