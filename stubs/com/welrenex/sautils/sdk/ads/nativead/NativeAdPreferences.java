// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.ads.nativead;

import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

/** Native targeting: the common preferences plus how many ads and whether images are fetched. */
public class NativeAdPreferences extends AdPreferences {
    public int adsNumber = 1;
    public boolean autoBitmapDownload = true;
    ImageSize imageSize;
    int primaryImageSize = -1;
    int secondaryImageSize = -1;
    boolean contentAd;

    /** An explicit image size for the native loader's request. */
    public static class ImageSize {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    public int getAdsNumber() { return adsNumber; }

    public ImageSize getImageSize() { return imageSize; }

    /** -1 when unset. */
    public int getPrimaryImageSize() { return primaryImageSize; }

    public int getSecondaryImageSize() { return secondaryImageSize; }

    public boolean isContentAd() { return contentAd; }

    public NativeAdPreferences setAdsNumber(int number) {
        adsNumber = number;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean download) {
        autoBitmapDownload = download;
        return this;
    }
}
