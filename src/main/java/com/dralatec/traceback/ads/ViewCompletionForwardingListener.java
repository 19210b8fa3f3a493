/*
 * Wraps each completion callback in a ViewCompletionForwardTask posted through
 * postOnConnectorThread, where the original listener is finally called.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ViewCompletionForwardingListener implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(final MediaPlayer player) {
		
		final ViewCompletionForwardTask inner = 
			new ViewCompletionForwardTask(this, player);
		this.task.controller.postOnConnectorThread(inner);
	}

	ViewCompletionForwardingListener(ViewCompletionListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final ViewCompletionListenerReplacer task;
}
