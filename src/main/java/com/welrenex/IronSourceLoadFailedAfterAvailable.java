package com.welrenex;

public class IronSourceLoadFailedAfterAvailable implements VideoRewardListener {

  public final IronSourceAdProvider provider;

  public IronSourceLoadFailedAfterAvailable(IronSourceAdProvider ironSourceAdProvider) {
    provider=ironSourceAdProvider;
  }

}
