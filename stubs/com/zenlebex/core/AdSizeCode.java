// Stand-in for the Verve ad SDK's internal ad size codes (the SDK is not rebuilt).
package com.zenlebex.core;

public enum AdSizeCode {
    SIZE_320x50, SIZE_300x50, SIZE_300x250, SIZE_320x480, SIZE_1024x768, SIZE_768x1024, SIZE_728x90,
    SIZE_160x600, SIZE_250x250, SIZE_300x600, SIZE_320x100, SIZE_480x320, SIZE_INTERSTITIAL
}
