package com.cydero.ads.networks.tapjoy;

import static com.cydero.ads.UnityMessages.json;
import static com.cydero.ads.UnityMessages.sent;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydero.ads.UnityMessages;
import com.cydero.ads.utils.NetworkMediatorBridge;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapjoyMediatorTest {
    @Before
    public void start() {
        UnityMessages.start();
    }

    @Test
    public void offerwallLoadsForTheUserAndShows() {
        NetworkMediatorBridge.initTapjoy("sdk-key", "user-7");
        NetworkMediatorBridge.loadOfferWall("offerwall");
        assertEquals(asList("HandleTapjoyInitializationFinished", "HandleOfferWallReady"), sent());
        assertEquals("user-7", Tapjoy.getUserID());
        assertTrue(NetworkMediatorBridge.isOfferwallAvailable());
        NetworkMediatorBridge.showOfferWall();
        assertEquals(asList("HandleTapjoyInitializationFinished", "HandleOfferWallReady", "HandleOfferWallShown",
                "HandleOfferWallFinished"), sent());
        assertFalse(NetworkMediatorBridge.isOfferwallAvailable());
    }

    @Test
    public void failuresReachUnity() throws Exception {
        Tapjoy.failNextConnect = true;
        NetworkMediatorBridge.initTapjoy("sdk-key", "user-7");
        TJPlacement.nextRequestError = new TJError(503, "unavailable");
        NetworkMediatorBridge.loadOfferWall("offerwall");
        assertEquals(asList("HandleTapjoyInitializationFailure", "HandleOfferwallLoadFailed"), sent());
        JSONObject error = json("HandleOfferwallLoadFailed");
        assertEquals("UNSPECIFIED", error.getString("reason"));
        assertEquals("503 - unavailable", error.getString("reason_detail"));
    }
}
