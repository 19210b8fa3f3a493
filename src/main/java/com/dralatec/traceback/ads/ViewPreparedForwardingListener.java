/*
 * Wraps each prepared callback in a ViewPreparedForwardTask posted through postOnConnectorThread,
 * where the original listener is finally called.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ViewPreparedForwardingListener implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(final MediaPlayer player) {
		
		final ViewPreparedForwardTask inner = 
			new ViewPreparedForwardTask(this, player);
		this.task.controller.postOnConnectorThread(inner);
	}

	ViewPreparedForwardingListener(ViewPreparedListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final ViewPreparedListenerReplacer task;
}
