/*
 * When run, fetches the privacy action from the native ad assets at that moment and runs it.
 */
package com.welrenex;

import com.welrenex.android.nativeads.NativeAdAssets;

public class NativeAdPrivacyRunnable implements Runnable {

  public final NativeAdPresenter presenter;
  public final NativeAdAssets assets;

  public NativeAdPrivacyRunnable(NativeAdPresenter presenter, NativeAdAssets assets) {
    this.presenter = presenter;
    this.assets = assets;
  }

  @Override
  public void run() {
    assets.getPrivacyRunnable().run();
  }

}
