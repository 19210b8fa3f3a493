/*
 * Relays Tapjoy offerwall placement callbacks to the Unity game object AdsEventsListener through
 * UnitySupport.invokeSendMessage, with one named Unity method per event. Loading ends in two
 * stages: onRequestSuccess or onRequestFailure close the request, and onContentReady later signals
 * that the wall can be shown. Both failure paths share one Unity method and carry a JSON reason
 * string.
 */
package com.cydero.ads.networks.tapjoy.offerwall;

import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.tapjoy.TapjoyMediator;
import com.cydero.ads.unity.UnitySupport;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public class OfferwallAdListener implements TJPlacementListener {
    /**
     * Every callback here addresses this game object, so the Unity-side handlers are looked up on
     * it by method name.
     */
    private static final String unityManagingGameObjectName = "AdsEventsListener";

    private static final String managingMethodNameOfferwallReady = "HandleOfferWallReady";
    private static final String managingMethodNameOfferwallTapped = "HandleOfferWallTapped";
    private static final String managingMethodNameOfferwallShown = "HandleOfferWallShown";
    private static final String managingMethodNameOfferwallFinished = "HandleOfferWallFinished";
    private static final String managingMethodNameOfferwallLoadFailed = "HandleOfferwallLoadFailed";

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        // A successful request can still carry no content, and that case is reported to Unity as a
        // NO_FILL load failure; when content exists nothing is sent here, since the ready message
        // comes from onContentReady.
        if (!tjPlacement.isContentAvailable()) {
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallLoadFailed,
                AdFailureReason.createJsonString(AdFailureReason.NO_FILL, "No content available on load success"));
        }
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // The Tapjoy error is serialized by TapjoyMediator.createJsonString before reaching the
        // same Unity handler as the no-fill case.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallLoadFailed,
                TapjoyMediator.createJsonString(tjError));
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        // Status events pass an empty message; only the failure events carry a payload.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallReady, "");
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallShown, "");
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallFinished, "");
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) { }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) { }

    @Override
    public void onClick(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallTapped, "");
    }
}
