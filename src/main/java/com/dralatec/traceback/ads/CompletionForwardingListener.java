/*
 * Wraps each completion callback in a CompletionForwardTask and posts it through
 * postOnConnectorThread, where the original listener is finally called.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionForwardingListener implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(final MediaPlayer player) {
		
		final CompletionForwardTask inner = 
			new CompletionForwardTask(this, player);
		this.task.controller.postOnConnectorThread(inner);
	}

	CompletionForwardingListener(CompletionListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final CompletionListenerReplacer task;
}
