package com.welrenex;

public class AdDismissNotifier implements Runnable {
  public final BannerAdListener2 owner;

  public AdDismissNotifier(final BannerAdListener2 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The dispatcher is looked up by key when run executes, not at construction.
    AdDispatcher.get(owner.owner.key).adDismissed();
  }
}
