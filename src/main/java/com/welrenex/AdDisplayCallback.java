/*
 * Ignores its input and tells the view callbacks the ad is ready, always returning null.
 */
package com.welrenex;

public class AdDisplayCallback implements ResultCallback<Void,Void> {

  public final AdDisplayManager manager;
  public final AdViewCallbacks callbacks;

  public AdDisplayCallback(AdDisplayManager manager,AdViewCallbacks callbacks) {
    this.manager = manager;
    this.callbacks = callbacks;
  }

  @Override
  public Void apply(Void input) {
    callbacks.onAdReady();
    return null;
  }
}
