/*
 * Holds one shared offerwall placement for Unity to load, poll and show. loadOfferWall sets the
 * Tapjoy user id, then builds a fresh placement with a new listener and requests content,
 * replacing any earlier placement.
 */
package com.cydero.ads.networks.tapjoy.offerwall;

import com.cydero.ads.networks.tapjoy.TapjoyMediator;
import com.tapjoy.TJPlacement;
import com.unity3d.player.UnityPlayer;

public class OfferwallTapjoyMediator {
    static TJPlacement offerWallPlacement;

    public static void loadOfferWall(String offerWallPlacementName) {
        TapjoyMediator.setTapjoyUserId();
        OfferwallAdListener listener = new OfferwallAdListener();
        offerWallPlacement = new TJPlacement(UnityPlayer.currentActivity, offerWallPlacementName, listener);
        offerWallPlacement.requestContent();
    }

    public static boolean isOfferwallAvailable() {
        // Returns false until loadOfferWall has run and the placement reports ready content.
        return offerWallPlacement != null && offerWallPlacement.isContentReady();
    }

    public static void showOfferWall() {
        offerWallPlacement.showContent();
    }
}
