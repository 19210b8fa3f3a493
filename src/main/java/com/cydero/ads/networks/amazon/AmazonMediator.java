package com.cydero.ads.networks.amazon;

import android.app.Activity;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.MRAIDPolicy;
import com.unity3d.player.UnityPlayer;

public class AmazonMediator {
  static public void init(final String appId, final boolean isDebug) {
    final Activity unityActivity = UnityPlayer.currentActivity;

    // Amazon registration and settings run later on the current Unity activity's UI thread, so
    // init returns before they are applied.
    unityActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Initialize Amazon ads registration
        AdRegistration.getInstance(appId, unityActivity);

        // Use the MoPub MRAID policy
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.MOPUB);

        // Enable logging in debug mode
        AdRegistration.enableLogging(isDebug);

        // Have ads load in "test" mode in debug mode
        AdRegistration.enableTesting(isDebug);
      }
    });
  }
}
