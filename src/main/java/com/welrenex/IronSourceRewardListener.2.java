package com.welrenex;

public class IronSourceRewardListener implements VideoRewardListener {

  public final IronSourceAdProvider provider;

  public IronSourceRewardListener(IronSourceAdProvider ironSourceAdProvider) {
    provider=ironSourceAdProvider;
  }

}
