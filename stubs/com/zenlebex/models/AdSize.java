// Stand-in for the missing parts of the ad SDK under com.zenlebex (the repo holds views.AdView and
// vpaid): holds the members the project calls; loads answer through the listener on the main looper.
package com.zenlebex.models;

public enum AdSize {
    SIZE_320x50(320, 50), SIZE_300x50(300, 50), SIZE_300x250(300, 250), SIZE_320x480(320, 480), SIZE_1024x768(1024, 768),
    SIZE_768x1024(768, 1024), SIZE_728x90(728, 90), SIZE_160x600(160, 600), SIZE_250x250(250, 250), SIZE_300x600(300, 600),
    SIZE_320x100(320, 100), SIZE_480x320(480, 320), SIZE_INTERSTITIAL(0, 0);

    final int width;
    final int height;

    AdSize(int width, int height) {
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
