package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ViewCompletionListenerReplacer$4 implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(final MediaPlayer player) {
		
		final ViewCompletionListenerReplacer$4$1 inner = 
			new ViewCompletionListenerReplacer$4$1(this, player);
		// Only posts the call, so the stored listener runs later on the connector thread and not
		// inside this callback.
		this.task.controller.postOnConnectorThread(inner);
	}

	ViewCompletionListenerReplacer$4(ViewCompletionListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final ViewCompletionListenerReplacer task;
}
