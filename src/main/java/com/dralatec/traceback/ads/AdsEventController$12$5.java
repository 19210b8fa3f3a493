package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AdsEventController$12$5 implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(final MediaPlayer player) {
		
		final AdsEventController$12$5$3 inner = 
			new AdsEventController$12$5$3(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	AdsEventController$12$5(AdsEventController$12 task) {
		super();
		this.task = task;
	}
	
	final AdsEventController$12 task;
}
