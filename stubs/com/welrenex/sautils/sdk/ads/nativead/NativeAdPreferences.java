// Stand-in for the bundled ad SDK's (sautils.sdk) native ad preferences (the SDK is not rebuilt;
// StartApp* classes and the native ad loader call it):
// the number of ads, image size or primary/secondary image size codes (-1 unset), content ads.
package com.welrenex.sautils.sdk.ads.nativead;

import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

public class NativeAdPreferences extends AdPreferences {
    public static class ImageSize {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    int adsNumber = 1;
    ImageSize imageSize;
    int primaryImageSize = -1;
    int secondaryImageSize = -1;
    boolean contentAd;
    boolean autoBitmapDownload = true;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public int getAdsNumber() {
        return adsNumber;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    public int getPrimaryImageSize() {
        return primaryImageSize;
    }

    public int getSecondaryImageSize() {
        return secondaryImageSize;
    }

    public boolean isContentAd() {
        return contentAd;
    }
}
