package com.welrenex;

public class AdFailedNotifier implements Runnable {

  public final BannerAdLoader owner;

  public AdFailedNotifier(final BannerAdLoader owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The field is read once, so the null check and the call use the same listener.
    BannerAdEventListener listener = owner.listener;
    if (listener != null) {
      listener.adFailedToLoad();
    }
  }

}
