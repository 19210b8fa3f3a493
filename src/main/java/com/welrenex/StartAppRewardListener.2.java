package com.welrenex;

public class StartAppRewardListener implements VideoRewardListener {

  public final StartAppAdLoader loader;

  public StartAppRewardListener(StartAppAdLoader startAppAdLoader) {
    loader=startAppAdLoader;
  }

}
