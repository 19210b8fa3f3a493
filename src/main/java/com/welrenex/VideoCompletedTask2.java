/*
 * Reports video completion, with the stored flag, to the video listener that AdDismissRouter finds
 * through the callback owner's host.
 */
package com.welrenex;

public class VideoCompletedTask2 implements Runnable {
  @Override
  public void run() {
    AdDismissRouter.getVideoListener(owner.owner.host).videoCompleted(completed);
  }

  public VideoCompletedTask2(final InterstitialCallback owner, final boolean completed) {
    this.owner = owner;
    this.completed = completed;
  }

  public final boolean completed;
  public final InterstitialCallback owner;
}
