/*
 * Receives display events for an AppLovin ad. Showing is only logged, while hiding tells the
 * wrapper's current video listener that the ad was dismissed.
 */
package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinDisplayListener implements AppLovinAdDisplayListener {
  public final ShowAdRunnable showAdRunnable;

  public AppLovinDisplayListener(ShowAdRunnable showAdRunnable) {
    this.showAdRunnable = showAdRunnable;
  }

  /**
   * For a banner shown by its wrapper; no show runnable is involved.
   */
  public AppLovinDisplayListener(AppLovinAdWrapper wrapper, LoadedAd2 ad) {
    this.showAdRunnable = null;
  }

  @Override
  public void adDisplayed(AppLovinAd ad) {
    AppLovinAdWrapper.getLogger().debug("applovin adDisplayed");
  }

  @Override
  public void adHidden(AppLovinAd ad) {
    AppLovinAdWrapper.getLogger().debug("applovin adHidden");
    // The listener is looked up on each hide; when it is null, the event is only logged.
    SessionManager.SessionCallback listener = AppLovinAdWrapper.getVideoListener();
    if (listener != null) {
      listener.adDismissed();
    }
  }
}
