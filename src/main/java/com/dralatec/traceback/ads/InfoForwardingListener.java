/*
 * Wraps each info callback in an InfoForwardTask posted through postOnConnectorThread, where the
 * original listener is called.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoForwardingListener implements MediaPlayer.OnInfoListener {

	@Override
	public final boolean onInfo(final MediaPlayer player, 
			final int what, final int extra) {
		
		final InfoForwardTask inner = 
			new InfoForwardTask(this, player, what, extra);
		this.task.controller.postOnConnectorThread(inner);
		// Always returns false, meaning not handled, because the real listener's answer comes
		// later.
		return false;
	}

	InfoForwardingListener(InfoListenerReplacer task) {
		this.task = task;
	}
	
	final InfoListenerReplacer task;
}
