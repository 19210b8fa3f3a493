/*
 * Relays MoPub banner events to the Unity object AdsEventsListener as SendMessage calls, one
 * handler name per event, and keeps the hosting FrameLayout's visibility in step with the load
 * result. The layout given to the constructor is shown when a banner loads. On failure the banner
 * is destroyed, and the layout is emptied and hidden before Unity is told. Per-network attempt
 * callbacks send JSON built by MopubMediator.createJsonString, while expand and collapse send
 * nothing.
 */
package com.cydero.ads.networks.mopub.banner;

import android.view.View;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.cydero.ads.networks.mopub.MopubMediator;
import com.cydero.ads.unity.UnitySupport;

public class BannerAdListener implements MoPubView.BannerCustomEventAdListener, MoPubView.BannerAdListener {
  /**
   * Each constant is the name of a method that Unity's SendMessage calls on the listener object,
   * so it must match a method on the Unity side.
   */
  private static final String managingMethodNameBannerReady = "HandleBannerReady";
  private static final String managingMethodNameBannerFailed = "HandleBannerFailed";
  private static final String managingMethodNameBannerClicked = "HandleBannerTapped";
  private static final String managingMethodNameBannerAttempted = "HandleBannerWillAttemptLoad";
  private static final String managingMethodNameBannerAttemptSucceeded = "HandleBannerAttemptSucceeded";
  private static final String managingMethodNameBannerAttemptFailed = "HandleBannerAttemptFailed";

  private static final String unityManagingGameObjectName = "AdsEventsListener";

  /**
   * Container that holds the banner view; only load and failure change it.
   */
  FrameLayout bannerLayout;

  public BannerAdListener(FrameLayout bannerLayout) {
    this.bannerLayout = bannerLayout;
  }

  @Override
  public void onBannerLoaded(MoPubView banner) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerReady, "");
    // invalidate follows the visibility change so the newly loaded ad gets redrawn.
    bannerLayout.setVisibility(View.VISIBLE);
    bannerLayout.invalidate();
  }

  @Override
  public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
    String jsonString = MopubMediator.createJsonString(errorCode);

    // Destroying the view and removing every child leaves an empty container for the next load;
    // INVISIBLE hides it but keeps its layout space.
    banner.destroy();
    bannerLayout.removeAllViews();
    bannerLayout.setVisibility(View.INVISIBLE);

    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerFailed, jsonString);
  }

  @Override
  public void onBannerExpanded(MoPubView banner) {
  }

  @Override
  public void onBannerCollapsed(MoPubView banner) {
  }

  @Override
  public void onBannerClicked(MoPubView banner) {
    // Tap events carry no payload, only the handler name.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerClicked, "");
  }

  /**
   * customEventClassName and serverExtras are passed through unchanged as the two values of the JSON payload.
   */
  @Override
  public void onCustomEventBannerAttempted(MoPubView moPubView, String customEventClassName, String serverExtras) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerAttempted, MopubMediator.createJsonString(customEventClassName, serverExtras));
  }

  @Override
  public void onCustomEventBannerAttemptSucceeded(MoPubView moPubView, String customEventClassName, Double networkMillisecondsUntilResponse) {
    // The response time is passed to createJsonString as the boxed Double it arrives as.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerAttemptSucceeded, MopubMediator.createJsonString(customEventClassName, networkMillisecondsUntilResponse));
  }

  @Override
  public void onCustomEventBannerAttemptFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
    // This reports one network's attempt failing; unlike onBannerFailed it neither destroys the
    // banner nor hides the layout.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameBannerAttemptFailed, MopubMediator.createJsonString(errorCode));
  }
}
