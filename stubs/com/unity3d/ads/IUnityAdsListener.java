// Stand-in for the Unity Ads SDK (com.unity3d.ads, com.unity3d.services), not served on Maven Central:
// holds the members the project calls; loads and shows answer through the listeners on the main looper.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
