/*
 * When run, tells the dispatcher's listener that the video started. Unlike the failed-load
 * runnable, it has no null check.
 */
package com.welrenex;

public class VideoStartedRunnable implements Runnable {
  public final InterstitialEventListener listener;

  public VideoStartedRunnable(InterstitialEventListener interstitialEventListener) {
    listener = interstitialEventListener;
  }

  @Override
  public void run() {
    AdDispatcher.getListener(listener.owner).videoStarted();
  }
}
