/*
 * Runnable that BasePoller posts to the main thread to call the owner's callback.onEnter.
 */
package com.dralatec.traceback.ads;

final class ResetNotifier implements Runnable {

   private BasePoller owner;

   ResetNotifier(BasePoller poller) {
      this.owner = poller;
   }

   @Override
   public final void run() {
      owner.callback.onEnter();
   }
}
