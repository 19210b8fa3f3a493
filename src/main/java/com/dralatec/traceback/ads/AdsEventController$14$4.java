package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AdsEventController$14$4 implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(final MediaPlayer player) {
		
		final AdsEventController$14$4$1 inner = 
			new AdsEventController$14$4$1(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	AdsEventController$14$4(AdsEventController$14 task) {
		super();
		this.task = task;
	}
	
	final AdsEventController$14 task;
}
