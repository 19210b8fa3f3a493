package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AdsEventController$15$2 implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(final MediaPlayer player) {
		
		final AdsEventController$15$2$3 inner = 
			new AdsEventController$15$2$3(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	AdsEventController$15$2(AdsEventController$15 task) {
		super();
		this.task = task;
	}
	
	final AdsEventController$15 task;
}
