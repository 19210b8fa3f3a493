/*
 * Adapts a MediaPlayer.OnCompletionListener to the CompletionListenerProxy callback, so a
 * completion event reaches the original listener; the proxy argument is ignored.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerWrapper implements CompletionListenerProxy.CompletionCallback {
   private MediaPlayer.OnCompletionListener listener;

   CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener) {
      this.listener = listener;
   }

   @Override
   public final void invoke(CompletionListenerProxy proxy, MediaPlayer mp) {
      this.listener.onCompletion(mp);
   }
}
