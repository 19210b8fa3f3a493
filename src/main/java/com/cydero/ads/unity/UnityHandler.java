/*
 * Maps a fixed set of ad and offer-wall events to handler method names, grouped by the ad source
 * that reports them. The private constructor stores one string per constant, and getMethodName
 * returns it unchanged.
 */
package com.cydero.ads.unity;

public enum UnityHandler {
  // MAX: initialization
  MaxInitSuccess("HandleMaxInitializationFinished"),
  MaxInitNotPerformed("HandleMaxInitializationNotPerformed"),

  // MAX: banner
  BannerReady("HandleBannerReady"),
  BannerFailed("HandleBannerFailed"),
  BannerWillShow("HandleBannerWillShow"),
  BannerShown("HandleBannerShown"),
  /**
   * The stored string need not match the constant name: BannerClicked returns HandleBannerTapped.
   * Renaming a constant leaves its returned name as it was, while editing a string changes what
   * callers receive.
   */
  BannerClicked("HandleBannerTapped"),

  // MAX: interstitial
  InterstitialReady("HandleInterstitialReady"),
  InterstitialLoadFailed("HandleInterstitialLoadFailed"),
  InterstitialShowFailed("HandleInterstitialShowFailed"),
  /**
   * This constant also differs from its name, returning HandleInterstitialDidAppear rather than a
   * Shown handler.
   */
  InterstitialShown("HandleInterstitialDidAppear"),
  InterstitialFinished("HandleInterstitialFinished"),
  InterstitialClicked("HandleInterstitialTapped"),

  // MAX: interstitial RTB
  InterstitialRtbReady("HandleInterstitialRtbReady"),
  InterstitialRtbLoadFailed("HandleInterstitialRtbLoadFailed"),

  // MAX: rewarded
  RewardedReady("HandleRewardedReady"),
  RewardedLoadFailed("HandleRewardedLoadFailed"),
  RewardedShown("HandleRewardedShown"),
  RewardedFinished("HandleRewardedFinished"),
  RewardedClicked("HandleRewardedTapped"),
  RewardedShowFailed("HandleRewardedShowFailed"),
  RewardedReward("HandleRewardedReward"),

  // MAX: rewarded RTB
  RewardedRtbReady("HandleRewardedRtbReady"),
  RewardedRtbLoadFailed("HandleRewardedRtbLoadFailed"),

  // Tapjoy
  TapjoyInitSuccess("HandleTapjoyInitializationFinished"),
  TapjoyInitFailure("HandleTapjoyInitializationFailure"),
  OfferwallLoadFailed("HandleOfferwallLoadFailed"),
  OfferWallShowFailed("HandleOfferWallShowFailed"),
  OfferwallReady("HandleOfferWallReady"),
  OfferwallShown("HandleOfferWallShown"),
  OfferwallFinished("HandleOfferWallFinished"),
  OfferwallTapped("HandleOfferWallTapped"),

  // Nimbus
  NimbusInitSuccess("HandleNimbusInitializationFinished"),
  /**
   * This failure constant returns the NotPerformed handler name rather than one ending in Failure.
   */
  NimbusInitFailure("HandleNimbusInitializationNotPerformed"),

  // Dralatec
  DralatecInitSuccess("HandleDralatecInitializationFinished"),
  DralatecInitFailure("HandleDralatecInitializationNotPerformed"),
  /**
   * The lone semicolon ends the constant list, so constants can be added above it without touching
   * the previous line's comma.
   */
  ;

  private final String methodName;

  UnityHandler(final String methodName) {
    this.methodName = methodName;
  }

  public String getMethodName() {
    return methodName;
  }
}
