package com.cydero.ads.networks.facebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.cydero.ads.UnityMessages;
import com.cydero.ads.networks.max.MaxMediator;
import com.facebook.FacebookSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookWrapperTest {
    @Test
    public void ccpaConsentLimitsFacebookDataUseAndAllowsAppLovinToSell() {
        UnityMessages.start();
        MaxMediator.setCcpaConsentStatus(true);
        assertArrayEquals(new String[] {"LDU"}, FacebookSdk.getDataProcessingOptions());
        assertFalse(AppLovinPrivacySettings.isDoNotSell(UnityPlayer.currentActivity));
        MaxMediator.setCcpaConsentStatus(false);
        assertArrayEquals(new String[] {}, FacebookSdk.getDataProcessingOptions());
        assertTrue(AppLovinPrivacySettings.isDoNotSell(UnityPlayer.currentActivity));
    }
}
