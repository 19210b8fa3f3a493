package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinDisplayListener implements AppLovinAdDisplayListener {
  public final ShowAdRunnable showAdRunnable;

  public AppLovinDisplayListener(ShowAdRunnable showAdRunnable) {
    this.showAdRunnable = showAdRunnable;
  }

  @Override
  public void adDisplayed(AppLovinAd ad) {
    AppLovinAdWrapper.getLogger().debug("applovin adDisplayed");
  }

  @Override
  public void adHidden(AppLovinAd ad) {
    AppLovinAdWrapper.getLogger().debug("applovin adHidden");
    AppLovinVideoSession.SessionCallback listener = AppLovinAdWrapper.getVideoListener();
    if (listener != null) {
      listener.adDismissed();
    }
  }
}
