// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.ads.nativead;

import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

/** Native targeting: the common preferences plus how many ads and whether images are fetched. */
public class NativeAdPreferences extends AdPreferences {
    public int adsNumber = 1;
    public boolean autoBitmapDownload = true;

    public NativeAdPreferences setAdsNumber(int number) {
        adsNumber = number;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean download) {
        autoBitmapDownload = download;
        return this;
    }
}
