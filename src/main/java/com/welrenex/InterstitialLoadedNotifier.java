/*
 * Runnable that reports a loaded interstitial: it calls the adapter's mediation listener with the
 * adapter, then its custom-event listener, skipping any that is null. Any Throwable is logged, so
 * a throwing first listener also skips the second.
 */
package com.welrenex;

import android.util.Log;

public class InterstitialLoadedNotifier implements Runnable {

  public final AdapterEventsListener owner;

  public InterstitialLoadedNotifier(final AdapterEventsListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      if (owner.adapter.currentInterstitialMediationListener != null) {
        owner.adapter.currentInterstitialMediationListener.onAdLoaded(owner.adapter);
      }
      if (owner.adapter.currentCustomEventInterstitialListener != null) {
        owner.adapter.currentCustomEventInterstitialListener.onAdLoaded();
      }
    } catch (final Throwable t) {
      Log.e("ERROR:", "failed", t);
    }
  }
}
