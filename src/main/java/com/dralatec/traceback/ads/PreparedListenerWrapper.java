/*
 * Adapts a MediaPlayer.OnPreparedListener to the PreparedListenerProxy callback, so a prepared
 * event reaches the original listener; the proxy argument is ignored.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerWrapper implements PreparedListenerProxy.PreparedCallback {
   private MediaPlayer.OnPreparedListener listener;

   PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener) {
      this.listener = listener;
   }

   @Override
   public final void invoke(PreparedListenerProxy proxy, MediaPlayer mp) {
      this.listener.onPrepared(mp);
   }
}
