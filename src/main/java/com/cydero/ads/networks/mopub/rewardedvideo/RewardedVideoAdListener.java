/*
 * Relays MoPub rewarded video events to the Unity object AdsEventsListener, one handler name per
 * event. Unlike the banner and interstitial listeners, it holds no ad object and destroys nothing,
 * so every callback only forwards a message. Load, playback and per-network attempt failures send
 * JSON from MopubMediator.createJsonString. Ready, shown, tapped and finished send an empty
 * string, and the reward uses its own delimited text format.
 */
package com.cydero.ads.networks.mopub.rewardedvideo;

import androidx.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.RewardedVideoCustomEventAdListener;
import com.cydero.ads.networks.mopub.MopubMediator;
import com.cydero.ads.unity.UnitySupport;

import java.util.Set;

public class RewardedVideoAdListener
    implements MoPubRewardedVideoListener, RewardedVideoCustomEventAdListener {
  /**
   * Each constant must match a method name on the Unity listener object, because SendMessage
   * dispatches by name.
   */
  private static final String managingMethodNameRewardedReady = "HandleRewardedReady";
  private static final String managingMethodNameRewardedLoadFailed = "HandleRewardedLoadFailed";
  private static final String managingMethodNameRewardedShown = "HandleRewardedShown";
  private static final String managingMethodNameRewardedDisplayFailed = "HandleRewardedShowFailed";
  private static final String managingMethodNameRewardedClicked = "HandleRewardedTapped";
  private static final String managingMethodNameRewardedFinished = "HandleRewardedFinished";
  private static final String managingMethodNameRewardedReward = "HandleRewardedReward";
  private static final String managingMethodNameRewardedAttempted =
      "HandleRewardedWillAttemptLoad";
  private static final String managingMethodNameRewardedAttemptSucceeded =
      "HandleRewardedAttemptSucceeded";
  private static final String managingMethodNameRewardedAttemptFailed =
      "HandleRewardedAttemptFailed";

  private static final String unityManagingGameObjectName = "AdsEventsListener";

  /**
   * adUnitId is ignored here and in every callback below, so Unity cannot tell ad units apart from
   * these messages.
   */
  @Override
  public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedReady, "");
  }

  @Override
  public void onRewardedVideoStarted(@NonNull String adUnitId) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedShown, "");
  }

  /**
   * This is a load failure, sent under HandleRewardedLoadFailed; onRewardedVideoPlaybackError
   * below covers a show that failed after loading.
   */
  @Override
  public void onRewardedVideoLoadFailure(
      @NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedLoadFailed, MopubMediator.createJsonString(errorCode));

  }

  @Override
  public void onRewardedVideoPlaybackError(
      @NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
    // Playback errors are reported as a failed show, with the same error JSON as a failed load.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedDisplayFailed, MopubMediator.createJsonString(errorCode));
  }

  @Override
  public void onRewardedVideoClicked(@NonNull String adUnitId) {
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedClicked, "");

  }

  @Override
  public void onRewardedVideoClosed(@NonNull String adUnitId) {
    // Closing is reported as Finished. The reward is sent separately by onRewardedVideoCompleted,
    // so Unity can receive both messages for one show.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedFinished, "");
  }

  @Override
  public void onRewardedVideoCompleted(
      @NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
    // The reward is sent as key&:&value pairs joined by &,& rather than JSON. For example, label
    // "coins" and amount 5 give currencyType&:&coins&,&amount&:&5. The set of ad unit ids is not
    // sent.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedReward, "currencyType&:&" + reward.getLabel() + "&,&amount&:&" + reward.getAmount());
  }

  @Override
  public void onCustomEventRewardedVideoAttempted(
      String adUnitId, String customEventClassName, String serverExtras) {
    // The network class name and server extras pass through unchanged as the JSON payload.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedAttempted, MopubMediator.createJsonString(customEventClassName, serverExtras));
  }

  @Override
  public void onCustomEventRewardedVideoAttemptSucceeded(
      String adUnitId, String customEventClassName, Double networkMillisecondsUntilResponse) {
    // The payload pairs the network class name with its response time in milliseconds.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedAttemptSucceeded, MopubMediator.createJsonString(customEventClassName, networkMillisecondsUntilResponse));
  }

  @Override
  public void onCustomEventRewardedVideoFailed(String adUnitId, MoPubErrorCode errorCode) {
    // This reports one network's attempt failing, which is separate from the overall load failure
    // sent by onRewardedVideoLoadFailure.
    UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedAttemptFailed, MopubMediator.createJsonString(errorCode));
  }
}
