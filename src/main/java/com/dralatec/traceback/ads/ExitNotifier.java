/*
 * Runnable that BasePoller posts to the main thread to call the owner's callback.onExit.
 */
package com.dralatec.traceback.ads;

final class ExitNotifier implements Runnable {

   private BasePoller owner;

   ExitNotifier(BasePoller poller) {
      owner = poller;
   }

   @Override
   public final void run() {
      owner.callback.onExit();
   }
}
