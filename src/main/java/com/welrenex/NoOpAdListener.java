/*
 * A session listener whose click, dismiss, ready and init-result callbacks do nothing, so events
 * delivered to it are dropped.
 */
package com.welrenex;

public class NoOpAdListener implements AdSession3.AdSessionListener {

  public NoOpAdListener(final AdSessionImpl owner) {
    this.owner = owner;
  }

  public final AdSessionImpl owner;

  @Override
  public void adClicked() {
  }

  @Override
  public void adDismissed() {
  }

  @Override
  public void onReady() {
  }

  @Override
  public void onInitResult(final boolean result) {
  }

}
