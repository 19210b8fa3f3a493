/*
 * Passes every ad event straight on to the wrapped listener, with the same argument where there is
 * one. Only dismissal adds anything, a debug log line written before the call is forwarded.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;

public class ListenerForwarder implements AdEventsListener {

   public final AdEventsListener listener;
   public final PostitialController owner;

   /**
    * The controller is only stored and never called by any forwarding method.
    */
   public ListenerForwarder(final PostitialController controller, final AdEventsListener listener) {
      owner = controller;
      this.listener = listener;
   }

   @Override
   public void adClicked() {
      listener.adClicked();
   }

   @Override
   public void adDismissed() {
      PostitialController.getLog().debug("postitialLog DISMISSED");
      listener.adDismissed();
   }

   @Override
   public void adFailedToLoad() {

   listener.adFailedToLoad();
   }

   @Override
   public void adImpression() {
      listener.adImpression();
   }

   @Override
   public void adLoaded() {
      listener.adLoaded();
   }

   @Override
   public void videoCompleted(boolean rewickable) {
      listener.videoCompleted(rewickable);
   }

   @Override
   public void videoStarted() {
      listener.videoStarted();
   }

}
