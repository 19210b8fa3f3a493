/*
 * Relays MoPub interstitial lifecycle and per-network attempt events to the Unity object
 * AdsEventsListener, each under its own handler name. Both load failure and dismissal destroy the
 * interstitial they are given, after a null check, so each MoPubInterstitial serves only one load
 * or one show. Dismissal also clears that interstitial's listener before destroying it. Failure
 * and attempt events send JSON from MopubMediator.createJsonString, and the others send an empty
 * string.
 */
package com.cydero.ads.networks.mopub.interstitial;

import com.mopub.mobileads.InterstitialCustomEventAdListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.cydero.ads.networks.mopub.MopubMediator;
import com.cydero.ads.unity.UnitySupport;

public class InterstitialAdListener
    implements InterstitialCustomEventAdListener, MoPubInterstitial.InterstitialAdListener {
  private static final String managingMethodNameInterstitialReady = "HandleInterstitialReady";
  private static final String managingMethodNameInterstitialLoadFailed =
      "HandleInterstitialLoadFailed";
  private static final String managingMethodNameInterstitialShown = "HandleInterstitialDidAppear";
  private static final String managingMethodNameInterstitialFinished = "HandleInterstitialFinished";
  private static final String managingMethodNameInterstitialClicked = "HandleInterstitialTapped";
  private static final String managingMethodNameInterstitialAttempted =
      "HandleInterstitialWillAttemptLoad";
  private static final String managingMethodNameInterstitialAttemptSucceeded =
      "HandleInterstitialAttemptSucceeded";
  private static final String managingMethodNameInterstitialAttemptFailed =
      "HandleInterstitialAttemptFailed";

  /**
   * Unity's SendMessage finds its target by this GameObject name, so the name must match the
   * object in the scene.
   */
  private static final String unityManagingGameObjectName = "AdsEventsListener";

  @Override
  public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialReady, "");
  }

  @Override
  public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode errorCode) {
    // The payload depends only on the error code, so it is built before the interstitial is
    // destroyed.
    String jsonString = MopubMediator.createJsonString(errorCode);

    // A null interstitial skips only the destroy, and Unity still receives the failure.
    if (null != moPubInterstitial) {
      moPubInterstitial.destroy();
    }

    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialLoadFailed, jsonString);

  }

  @Override
  public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialShown, "");
  }

  @Override
  public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialClicked, "");
  }

  @Override
  public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
    if (null != moPubInterstitial) {
      // Clearing the listener first means the destroyed instance no longer refers to this object.
      moPubInterstitial.setInterstitialAdListener(null);
      moPubInterstitial.destroy();
    }

    // Finished is sent only after cleanup, so when Unity handles it the old interstitial is
    // already destroyed.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialFinished, "");
  }

  @Override
  public void onCustomEventInterstitialAttempted(
      MoPubInterstitial moPubInterstitial, String customEventClassName, String serverExtras) {

    // The network class name and server extras go to Unity unchanged as the JSON payload.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialAttempted, MopubMediator.createJsonString(customEventClassName, serverExtras));
  }

  @Override
  public void onCustomEventInterstitialAttemptSucceeded(
      MoPubInterstitial moPubInterstitial, String customEventClassName, Double networkMillisecondsUntilResponse) {

    // The payload pairs the network class name with its response time in milliseconds.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialAttemptSucceeded, MopubMediator.createJsonString(customEventClassName, networkMillisecondsUntilResponse));
  }

  @Override
  public void onCustomEventInterstitialFailed(
      MoPubInterstitial moPubInterstitial, MoPubErrorCode errorCode) {

    // This reports a single network's attempt failing; unlike onInterstitialFailed it destroys
    // nothing.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialAttemptFailed, MopubMediator.createJsonString(errorCode));
  }
}
