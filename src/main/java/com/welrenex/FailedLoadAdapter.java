package com.welrenex;

/**
 * Implementing VideoRewardListener makes loadWithFallback report load time when a factory returns
 * this wrapper.
 */
public class FailedLoadAdapter implements VideoRewardListener {

  public final ChartboostAdapter ad;

  public FailedLoadAdapter(ChartboostAdapter ad) {
    this.ad = ad;
  }
}
