/*
 * Runnable that tells the owner's banner listener an ad failed to load, and does nothing when no
 * listener is set.
 */
package com.welrenex;

public class AdFailedNotifier implements Runnable {

  public final WelreNexBannerListener owner;

  public AdFailedNotifier(final WelreNexBannerListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    BannerConfig listener = owner.listener;
    if (listener != null) {
      listener.adFailedToLoad();
    }
  }

}
