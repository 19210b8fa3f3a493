/*
 * Wraps each prepared callback in a PreparedForwardTask and posts it through
 * postOnConnectorThread, where the original listener is finally called.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedForwardingListener implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(final MediaPlayer player) {
		
		final PreparedForwardTask inner = 
			new PreparedForwardTask(this, player);
		this.task.controller.postOnConnectorThread(inner);
	}

	PreparedForwardingListener(PreparedListenerReplacer task) {
		super();
		this.task = task;
	}
	
	final PreparedListenerReplacer task;
}
