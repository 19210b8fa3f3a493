package com.welrenex;

/**
 * Implementing VideoRewardListener makes loadWithFallback report load time when a factory returns
 * this wrapper.
 */
public class ChartboostAdAdapter implements VideoRewardListener {

  public final ChartboostAdapter ad;

  public ChartboostAdAdapter(ChartboostAdapter ad) {
    this.ad = ad;
  }
}
