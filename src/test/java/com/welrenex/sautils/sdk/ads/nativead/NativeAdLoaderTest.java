package com.welrenex.sautils.sdk.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welrenex.sautils.sdk.adsbase.model.GetAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private static GetAdRequest request(NativeAdPreferences prefs) {
        return new NativeAdLoader(RuntimeEnvironment.getApplication(), null, prefs, null, prefs).buildAdRequest();
    }

    @Test
    public void requestTakesTheImageSizeOrElseTheImageSizeCodes() {
        NativeAdPreferences prefs = new NativeAdPreferences().setAdsNumber(3);
        prefs.imageSize = new NativeAdPreferences.ImageSize(150, 100);
        GetAdRequest sized = request(prefs);
        assertEquals(3, sized.adsNumber);
        assertEquals(150, sized.width);
        assertEquals(100, sized.height);
        assertNull(sized.primaryImg);

        prefs = new NativeAdPreferences();
        prefs.primaryImageSize = 4;
        prefs.contentAd = true;
        GetAdRequest coded = request(prefs);
        assertEquals("4", coded.primaryImg);
        assertEquals("2", coded.secondaryImg);
        assertEquals(true, coded.contentAd);
    }
}
