/*
 * Reward listener that holds the ad loader it reports to.
 */
package com.welrenex;

public class TapjoyRewardListener implements VideoRewardListener {

  public final TapjoyAdLoader loader;

  public TapjoyRewardListener(TapjoyAdLoader tapjoyAdLoader) {
    loader=tapjoyAdLoader;
  }

}
