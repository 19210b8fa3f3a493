/*
 * A VideoRewardListener that only keeps a reference to its Unity banner listener owner and has no
 * behaviour of its own.
 */
package com.welrenex;

public class OwnerListener implements VideoRewardListener {

  public final UnityBannerListener owner;

  public OwnerListener(final UnityBannerListener owner) {
    this.owner = owner;

  }

}
