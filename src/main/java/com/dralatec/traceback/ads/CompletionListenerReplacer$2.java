package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerReplacer$2 implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(final MediaPlayer player) {
		
		final CompletionListenerReplacer$2$3 inner = 
			new CompletionListenerReplacer$2$3(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	CompletionListenerReplacer$2(CompletionListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final CompletionListenerReplacer task;
}
