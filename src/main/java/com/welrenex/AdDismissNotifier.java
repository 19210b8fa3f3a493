package com.welrenex;

public class AdDismissNotifier implements Runnable {
  public final BannerAdListener2 owner;

  public AdDismissNotifier(final BannerAdListener2 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The listener is looked up when run executes, not at construction.
    AdDispatcher.getListener(owner.owner.adHolder).adDismissed();
  }
}
