package com.welrenex;

public class StartAppPhoneIgnoredAd implements VideoRewardListener {

  public final StartAppAdLoader loader;

  public StartAppPhoneIgnoredAd(StartAppAdLoader startAppAdLoader) {
    loader=startAppAdLoader;
  }

}
